// Stand-in for the measurement service engine seen by its components: the app it runs in.
package app.analytics;

public class MeasurementEngine {
    public final MeasurementApp app;

    public MeasurementEngine(MeasurementApp app) {
        this.app = app;
    }
}
