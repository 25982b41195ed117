// Stand-in for an ExoPlayer media-period callback target: only handlePrepared as called.
package m5;

public interface MediaPeriodHolder {
    void handlePrepared();
}
