// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    void g0(EventTime eventTime);

    final class EventTime {
    }
}
