// Stand-in for a measurement task: only what billing.task.TimeoutRunnable case 4 reads.
package measurement;

import app.analytics.MeasurementApp;

public class MeasurementTask {
    public MeasurementApp app;
}
