// Stand-in for the billing library's immutable-list statics (zzu): the shared empty list.
package billingutil;

public final class SharedLists {
    public static final SharedList DEFAULT = EmptyLists.EMPTY;
}
