// Stand-in for an ExoPlayer analytics listener (obfuscated i4.b_2): only the callback d0 as called.
package i4;

public interface b_2 {
    void d0();
}
