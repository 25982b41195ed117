// Stand-in for a measurement engine component (zzkh): built from the engine, says whether it is enabled.
package app.analytics;

public abstract class EngineComponent {
    public final MeasurementEngine engine;

    public EngineComponent(MeasurementEngine engine) {
        this.engine = engine;
    }

    public abstract boolean isEnabled();
}
