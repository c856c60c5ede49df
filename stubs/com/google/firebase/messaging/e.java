// Compile-only stand-in for library internals (Firebase Messaging); never run.
package com.google.firebase.messaging;

import android.content.Intent;

public class e {
    public void a(Intent intent) { throw new UnsupportedOperationException(); }
}
