// Stand-in for the billing library's empty immutable list (zzaf).
package billingutil;

public final class EmptyLists {
    public static final SharedList EMPTY = new SharedList();
}
