// Stand-in for ExoPlayer's track-selector supplier lambda (obfuscated h4.w): hands back the selector it holds.
package h4;

import java.util.function.Supplier;

public final class w implements Supplier<c6.l_2> {
    private final c6.l_2 trackSelector;

    public w(c6.l_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public c6.l_2 get() {
        return trackSelector;
    }
}
