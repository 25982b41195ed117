// Stand-in for ExoPlayer's MediaMetadata (obfuscated h4.s1_2): only the EMPTY constant Y.
package h4;

public final class s1_2 {
    public static final s1_2 Y = new s1_2();
}
