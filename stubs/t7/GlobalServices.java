// Minimal stand-in (internals helper's class) for a Play services flag group: holder -> values -> long getter.
package t7;

public class GlobalServices {
    public static final GlobalServices instance = new GlobalServices();
    private final Values values = new Values();

    public Values get() {
        return values;
    }

    public static class Values {
        public long countValue() {
            return 0L;
        }
    }
}
