// Stand-in for ExoPlayer's PlaybackInfo: playback state, play-when-ready flag and playback parameters.
package com.google.android.exoplayer2;

public class PlaybackInfo {
    public int playbackState = Player.STATE_IDLE;
    public boolean playWhenReady;
    public Object playbackParameters;
}
