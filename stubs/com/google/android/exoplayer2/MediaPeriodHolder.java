// Stand-in for an ExoPlayer media-period callback target: only handlePrepared as called.
package com.google.android.exoplayer2;

public interface MediaPeriodHolder {
    void handlePrepared();
}
