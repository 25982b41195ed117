// Stand-in for the measurement service binder implementation (zzgv): the engine its tasks run on.
package app.analytics;

public class MeasurementServiceImpl {
    public final MeasurementEngine engine;

    public MeasurementServiceImpl(MeasurementEngine engine) {
        this.engine = engine;
    }
}
