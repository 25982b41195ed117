// Stand-in for ExoPlayer's ExoPlayerImpl: the available commands its listener events send and its static isPlaying(PlaybackInfo).
package com.google.android.exoplayer2;

public final class ExoPlayerImpl {
    public Object availableCommands;

    /**
     * Playback suppression is not checked here, unlike ExoPlayer.
     */
    public static boolean isPlaying(PlaybackInfo playbackInfo) {
        return playbackInfo.playbackState == Player.STATE_READY && playbackInfo.playWhenReady;
    }
}
