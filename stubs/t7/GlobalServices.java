// Stand-in for a Play services flag group read by the media suppliers: a limit and a count, settable.
package t7;

public final class GlobalServices {
    public static final GlobalServices instance = new GlobalServices();
    public Object limit = 0L;
    public long count;

    public GlobalServices get() { return this; }

    public Object limitValue() { return limit; }

    public long countValue() { return count; }
}
