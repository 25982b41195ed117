// Stand-in for ExoPlayer's BinarySearchSeeker (obfuscated m4.a_2): only its SeekTimestampConverter d_2.
package m4;

public class a_2 {
    public interface d_2 {
        long a(long timeUs);
    }
}
