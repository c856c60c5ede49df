// Compile-only stand-in for library internals (Google measurement); never run.
package com.google.android.gms.internal.measurement;

public interface d5 {
    Object zza();
}
