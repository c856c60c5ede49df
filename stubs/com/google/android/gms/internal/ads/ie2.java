// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.internal.ads;

public class ie2 {
    public Object f;
}
