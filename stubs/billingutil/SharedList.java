// Stand-in for the billing library's immutable list (zzu): a read-only list.
package billingutil;

import java.util.AbstractList;

public final class SharedList<E> extends AbstractList<E> {
    private final Object[] items;

    public SharedList(Object... items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
