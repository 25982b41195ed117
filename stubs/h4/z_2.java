// Stand-in for ExoPlayer.Builder (obfuscated h4.z_2): the suppliers e/f and the buildCalled flag r, as called.
package h4;

import android.content.Context;

import java.util.function.Supplier;

public class z_2 {
    public Supplier<c6.l_2> e;
    public Supplier<k_2> f;
    public boolean r;

    public z_2(Context context) {
    }
}
