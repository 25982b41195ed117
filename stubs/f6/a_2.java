// Stand-in for ExoPlayer's Assertions (obfuscated f6.a_2): checkState as called.
package f6;

public final class a_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
