// Stand-in for ExoPlayer.Builder's track-selector supplier lambda: hands back the selector it holds.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public final class TrackSelectorSupplier implements Supplier<DefaultTrackSelector> {
    private final DefaultTrackSelector trackSelector;

    public TrackSelectorSupplier(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public DefaultTrackSelector get() {
        return trackSelector;
    }
}
