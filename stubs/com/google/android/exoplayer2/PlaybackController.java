// Stand-in for an ExoPlayer playback-release callback target: only onReleased as called.
package com.google.android.exoplayer2;

public interface PlaybackController {
    void onReleased();
}
