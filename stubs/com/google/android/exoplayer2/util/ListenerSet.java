// Stand-in for ExoPlayer's ListenerSet: only its Event contract (invoke on one listener).
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
