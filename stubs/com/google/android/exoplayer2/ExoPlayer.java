// Stand-in for ExoPlayer's ExoPlayer: only its Builder, with the track-selector and load-control suppliers and the buildCalled flag, as called.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public interface ExoPlayer {
    class Builder {
        public Supplier<DefaultTrackSelector> trackSelectorSupplier;
        public Supplier<DefaultLoadControl> loadControlSupplier;
        public boolean buildCalled;

        public Builder(Context context) {
        }
    }
}
