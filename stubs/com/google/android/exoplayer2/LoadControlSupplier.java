// Stand-in for ExoPlayer.Builder's load-control supplier lambda: hands back the load control it holds.
package com.google.android.exoplayer2;

import java.util.function.Supplier;

public final class LoadControlSupplier implements Supplier<DefaultLoadControl> {
    private final DefaultLoadControl loadControl;

    public LoadControlSupplier(DefaultLoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public DefaultLoadControl get() {
        return loadControl;
    }
}
