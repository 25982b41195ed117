// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated h4.r2_2): keeps playlist, index, position, play flag,
// IDLE/READY state and the released flag; no threads, no codecs, no decoding. Readable getters are for tests.
package h4;

import java.util.ArrayList;
import java.util.List;

public class r2_2 {
    private final List<o1_2> playlist = new ArrayList<>();
    private final PlayerState playbackInfo = new PlayerState();
    private int index;
    private long positionMs;
    private boolean released;

    public r2_2(z_2 builder) {
    }

    // addMediaItems
    public void b0(int index, List<o1_2> items) {
        playlist.addAll(Math.min(index, playlist.size()), items);
    }

    // prepare
    public void c() {
        if (!playlist.isEmpty()) {
            playbackInfo.state = MetadataOutputHost.STATE_READY;
        }
    }

    // setPlayWhenReady
    public void h(boolean playWhenReady) {
        playbackInfo.playWhenReady = playWhenReady;
    }

    // seekTo
    public void m(int index, long positionMs) {
        this.index = index;
        this.positionMs = positionMs;
    }

    // release
    public void c0() {
        released = true;
        playbackInfo.state = MetadataOutputHost.STATE_IDLE;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public boolean isPlaying() {
        return PlayerImpl.isPlaying(playbackInfo);
    }

    public int getPlaybackState() {
        return playbackInfo.state;
    }

    public int getMediaItemCount() {
        return playlist.size();
    }

    public o1_2 getMediaItemAt(int index) {
        return playlist.get(index);
    }

    public int getCurrentMediaItemIndex() {
        return index;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public boolean isReleased() {
        return released;
    }
}
