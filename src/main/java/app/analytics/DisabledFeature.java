/*
 * Engine component whose isEnabled always returns false, so it reports itself switched off.
 */
package app.analytics;

public final class DisabledFeature extends EngineComponent {
    public DisabledFeature(MeasurementEngine engine) {
        super(engine);
    }

    @Override // measurement.EngineComponent
    public final boolean isEnabled() {
        return false;
    }
}
