// Stand-in for ExoPlayer's Player: its playback-state constants and its Listener (all callbacks default to no-ops).
package h4;

public interface MetadataOutputHost {
    int STATE_IDLE = 1;
    int STATE_READY = 3;

    interface MetadataOutputListener {
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onStateChanged(int state) {
        }

        default void onParametersChanged(Object parameters) {
        }

        default void a0(Object availableCommands) {
        }
    }
}
