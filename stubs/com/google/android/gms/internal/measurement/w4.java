// Compile-only stand-in for library internals (Google measurement); never run.
package com.google.android.gms.internal.measurement;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class w4 {
    public static Uri a;
    public static AtomicBoolean d;
    public static HashMap e;
    public static Map f, g, h, i;
    public static Object j;
    public static String[] k;

    public static void a(Object version, String key, String value) { throw new UnsupportedOperationException(); }
}
