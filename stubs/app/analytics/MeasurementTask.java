// Stand-in for a measurement task owner (zzjs): the app it reads its config through.
package app.analytics;


public class MeasurementTask {
    public final MeasurementApp app;

    public MeasurementTask(MeasurementApp app) {
        this.app = app;
    }
}
