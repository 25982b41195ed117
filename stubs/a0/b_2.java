// Stand-in for the Play services flag context holder (zzhf): set once flags may be read from their suppliers.
package a0;

public final class b_2 {
    public static Object r;
}
