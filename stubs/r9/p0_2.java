// Stand-in for Guava's RegularImmutableList (obfuscated r9.p0_2): only its empty instance v.
package r9;

public final class p0_2 extends v_2<Object> {
    public static final v_2<Object> v = new p0_2();

    private p0_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
