// Compile-only stand-in for library internals (Firebase Auth); never run.
package com.google.android.gms.internal.firebase_auth_api;

public class sf {
    public static void d(sf api, k response, Object request, Object callback) { throw new UnsupportedOperationException(); }
}
