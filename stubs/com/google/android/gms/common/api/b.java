// Compile-only stand-in for library internals (Google Play services); never run.
package com.google.android.gms.common.api;

public class b extends Exception {
    public Status c;

    public static class Status {
        public int d;
    }
}
