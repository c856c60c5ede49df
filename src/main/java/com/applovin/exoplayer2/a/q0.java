/*
 * Supplies shared instances that act as a cursor reducer, a bundle converter and a flag-carrying
 * listener event. None of these methods reads instance state.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.scheduling.persistence.k;

import java.util.ArrayList;

public final class q0 implements p.b, g_2.a, k.b {
    /**
     * The three constants behave identically because the class has no fields. Each is simply a
     * separate instance.
     */
    public static final q0 c = new q0();
    public static final q0 d = new q0();
    public static final q0 e = new q0();

    // Concatenates the first blob column of every row into one array.
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        ArrayList list = new ArrayList<>();
        int totalLength = 0;
        // A first pass collects every blob from column 0 and totals their lengths, so the output
        // is allocated once at its exact size. For example, blobs of 3 and 5 bytes give an 8-byte
        // array, with the second blob copied from offset 3. An empty cursor yields a zero-length
        // array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            totalLength += blob.length;
        }
        byte[] bytes = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            byte[] chunk = (byte[]) list.get(index);
            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
            offset += chunk.length;
        }
        return bytes;
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ba.b(bundle);
    }

    @Override
    public void invoke(Object listener, m flags) {
        a.i0((b) listener, flags);
    }
}
