// Stand-in for ExoPlayer's Assertions: checkState as called.
package com.google.android.exoplayer2.util;

public final class Assertions {
    /**
     * Always checked, unlike ExoPlayer, where ASSERTIONS_ENABLED can turn assertions off.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
