// Stand-in for the measurement worker (zzga), the executor every component reaches: its thread check.
package app.analytics;

public class MeasurementWorker {
    public void checkOnWorkerThread() {}
}
