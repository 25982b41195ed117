// Stand-in for ExoPlayer's load-control supplier lambda (obfuscated h4.x_2): hands back the load control it holds.
package h4;

import java.util.function.Supplier;

public final class x_2 implements Supplier<k_2> {
    private final k_2 loadControl;

    public x_2(k_2 loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public k_2 get() {
        return loadControl;
    }
}
