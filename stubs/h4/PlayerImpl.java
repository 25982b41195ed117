// Stand-in for ExoPlayer's ExoPlayerImpl: only its static isPlaying(PlaybackInfo).
package h4;

public final class PlayerImpl {
    public static boolean isPlaying(PlayerState playbackInfo) {
        return playbackInfo.state == MetadataOutputHost.STATE_READY && playbackInfo.playWhenReady;
    }
}
