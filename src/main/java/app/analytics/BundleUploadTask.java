/*
 * Runnable that decides, on the service client's worker thread, whether an event can be bundled.
 * It checks that Google Play services is installed at the required minimum version. If so, it
 * queues a BundleEventTask that carries the event, the app id and the receiver. If not, it logs a
 * warning and sends the receiver an empty byte array straight away.
 */
package app.analytics;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzau;

import java.util.Objects;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

import app.analytics.MeasurementUtils;
import app.analytics.BundleEventTask;
import app.analytics.ServiceClient;

public final class BundleUploadTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final IBundleReceiver callback;
    public final zzau event;
    public final String appId;

    public BundleUploadTask(AppMeasurementDynamiteService dynamiteService,
                            IBundleReceiver callback,
                            zzau event, String appId) {
        this.service = dynamiteService;
        this.callback = callback;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service.app.getServiceClient();
        IBundleReceiver callback = this.callback;
        zzau event = this.event;
        String appId = this.appId;

        // Both checks run before any other work, so the task must run on the client's worker
        // thread with the client ready.
        client.checkOnWorkerThread();
        client.checkReady();

        MeasurementUtils utils = client.app.getUtils();
        Objects.requireNonNull(utils);

        // isGooglePlayServicesAvailable returns 0 (SUCCESS) only when the services are present at
        // version 12451000 or later; any other code, such as missing or outdated, takes the
        // fallback branch.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utils.app.context, 12451000) != 0) {
            client.app.getLogger().warn.log(
                    "Not bundling data. Service unavailable or out of date"
            );
            // On this path the receiver still gets a reply: an empty array.
            client.app.getUtils()
                    .deliverBytes(callback, new byte[0]);
        } else {
            client.enqueue(new BundleEventTask(client, event, appId, callback));
        }
    }
}
