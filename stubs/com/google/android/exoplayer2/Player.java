// Stand-in for ExoPlayer's Player: its playback-state constants and its Listener (all callbacks default to no-ops).
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_READY = 3;

    interface Listener {
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlaybackParametersChanged(Object playbackParameters) {
        }

        default void onAvailableCommandsChanged(Object availableCommands) {
        }
    }
}
