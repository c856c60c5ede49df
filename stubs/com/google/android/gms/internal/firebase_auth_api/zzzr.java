// Compile-only stand-in for library internals (Firebase Auth); never run.
package com.google.android.gms.internal.firebase_auth_api;

public class zzzr {
}
