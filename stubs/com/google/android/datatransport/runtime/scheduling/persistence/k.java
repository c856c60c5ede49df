// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.i;

/**
 * A, f and a.c() throw UnsupportedOperationException here, unlike the library's.
 */
public final class k {
    public a f;

    public static Object A(Cursor cursor, b function) { throw new UnsupportedOperationException(); }

    public Long f(SQLiteDatabase db, i transportContext) { throw new UnsupportedOperationException(); }

    public static final class a {
        public int c() { throw new UnsupportedOperationException(); }
    }

    public interface b {
        Object apply(Object input);
    }

    public static final class c {
        public String a;
        public String b;
    }
}
