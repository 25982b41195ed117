// Stand-in for Play services measurement's bundle receiver (zzcf); passed through only.
package t7;

public interface x0_2 {
}
