// Stand-in for an ExoPlayer playback-release callback target: only onReleased as called.
package m5;

public interface PlaybackController {
    void onReleased();
}
