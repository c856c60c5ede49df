// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.o;
import java.net.URL;

/**
 * The b_2 constructor throws UnsupportedOperationException, unlike the library's.
 */
public class b {
    public int g_3;
    public com.google.firebase.encoders.a a_4;

    public static final class a {
        public URL a;
        public o b;
        public String c;
    }

    public static final class b_2 {
        public b_2(int statusCode, URL redirectUrl, long nextRequestWaitMillis) { throw new UnsupportedOperationException(); }
    }
}
