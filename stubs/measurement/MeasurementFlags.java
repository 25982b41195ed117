// Stand-in for a Play services measurement flag group: holder -> values -> long getter; defaults only.
package measurement;

public class MeasurementFlags {
    public static final MeasurementFlags INSTANCE = new MeasurementFlags();
    private final Values values = new Values();

    public Values get() {
        return values;
    }

    public static class Values {
        public long getValue() {
            return 0L;
        }
    }
}
