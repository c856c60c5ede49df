// Compile-only stand-in for library internals (Google Play services); never run.
package com.google.android.gms.common.api;

public class b extends Exception {
    public StatusHolder c;

    public static class StatusHolder {
        public int d;
    }
}
