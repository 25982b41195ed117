// Stand-in for ExoPlayer's DefaultLoadControl (obfuscated h4.k_2): an inert holder, nothing is buffered.
package h4;

public class k_2 {
}
