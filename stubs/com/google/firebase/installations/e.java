// Compile-only stand-in for library internals (Firebase Installations); never run.
package com.google.firebase.installations;

public class e {
    public void b(boolean forceRefresh) { throw new UnsupportedOperationException(); }
}
