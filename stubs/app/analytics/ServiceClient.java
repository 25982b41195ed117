// Stand-in for the measurement service client (zzjz): the binder to the measurement service; records the tasks it is asked to enqueue.
package app.analytics;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public final MeasurementApp app;
    public AppMeasurementBinder binder;
    public final List<Runnable> queue = new ArrayList<>();

    public ServiceClient(MeasurementApp app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {}

    public void checkReady() {}

    public zzp getAppInfo(boolean withInstanceId) {
        return new zzp(app.identity().getAppId(), null);
    }

    public void enqueue(Runnable task) {
        queue.add(task);
    }

    public void onAppResume() {}
}
