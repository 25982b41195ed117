// Stand-in for ExoPlayer's PlaybackInfo: playback state, play-when-ready flag and playback parameters.
package h4;

public class PlayerState {
    public int state = MetadataOutputHost.STATE_IDLE;
    public boolean playWhenReady;
    public Object parameters;
}
