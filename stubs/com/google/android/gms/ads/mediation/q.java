// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.ads.mediation;

public class q {
}
