// Stand-in for an ExoPlayer player implementation (obfuscated h4.v0_2): only the field N its listener events send.
package h4;

public class v0_2 {
    public Object N;
}
