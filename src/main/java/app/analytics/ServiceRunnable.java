/*
 * Answers a bundle query by way of the app's service client. It checks the worker thread and
 * readiness, builds appInfo, and enqueues a ServiceQueryTask carrying name, origin, appInfo and
 * the callback. The caller gets the result only through the callback, from the queued task.
 */
package app.analytics;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceRunnable implements Runnable {

    public final AppMeasurementDynamiteService service;

    public final IBundleReceiver callback;

    public final String name;

    public final String origin;

    public ServiceRunnable(AppMeasurementDynamiteService service, IBundleReceiver callback, String name, String origin) {
        this.service = service;
        this.callback = callback;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final void run() {
        ServiceClient client = service.app.getServiceClient();

        IBundleReceiver callback = this.callback;
        String name = this.name;
        String origin = this.origin;
        client.checkOnWorkerThread();
        client.checkReady();

        // Built only after both checks above, so nothing is queued if either check throws.
        zzp appInfo = client.getAppInfo(false);
        client.enqueue(new ServiceQueryTask(client, name, origin, appInfo, callback));
    }
}
