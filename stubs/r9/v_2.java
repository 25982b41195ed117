// Stand-in for Guava's ImmutableList (obfuscated r9.v_2): a List that cannot be changed.
package r9;

import java.util.AbstractList;

public abstract class v_2<E> extends AbstractList<E> {
}
