// Stand-in for ExoPlayer's SimpleExoPlayer: keeps playlist, index, position, play flag,
// IDLE/READY state, the released flag and its listeners, told when the play flag is set; no threads, no codecs, no decoding. Readable getters are for tests.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {
    private final List<MediaItem> playlist = new ArrayList<>();
    private final PlaybackInfo playbackInfo = new PlaybackInfo();
    private int index;
    private long positionMs;
    private boolean released;
    private final List<Player.Listener> listeners = new ArrayList<>();

    public SimpleExoPlayer(ExoPlayer.Builder builder) {
    }

    public void addMediaItems(int index, List<MediaItem> items) {
        playlist.addAll(Math.min(index, playlist.size()), items);
    }

    /**
     * This stub goes straight to STATE_READY and stays STATE_IDLE on an empty playlist; the
     * library passes through STATE_BUFFERING, or goes to STATE_ENDED when there is nothing to
     * play.
     */
    public void prepare() {
        if (!playlist.isEmpty()) {
            playbackInfo.playbackState = Player.STATE_READY;
        }
    }

    /**
     * Listeners hear onIsPlayingChanged on every call here, even when nothing changed; the library
     * only reports an actual change.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        playbackInfo.playWhenReady = playWhenReady;
        for (Player.Listener listener : listeners) {
            listener.onIsPlayingChanged(isPlaying());
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    public void seekTo(int index, long positionMs) {
        this.index = index;
        this.positionMs = positionMs;
    }

    public void release() {
        released = true;
        playbackInfo.playbackState = Player.STATE_IDLE;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public boolean isPlaying() {
        return ExoPlayerImpl.isPlaying(playbackInfo);
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public int getMediaItemCount() {
        return playlist.size();
    }

    public MediaItem getMediaItemAt(int index) {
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
