// Stand-in for an ExoPlayer AnalyticsListener: only the one callback its events call, with no arguments.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    void onEvent();
}
