/*
 * ServiceBase subclass that makes stopSession final, still delegating to the app's data helper.
 */
package app.analytics;

public class ResettableService extends ServiceBase {
    public ResettableService(MeasurementApp app) {
        super(app);
    }

    @Override
    public final void stopSession() {
        this.app.getDataHelper().stopSession();
    }
}
