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
        ServiceClient binderService = this.service.app.getServiceClient();
        IBundleReceiver callback = this.callback;
        zzau event = this.event;
        String appId = this.appId;

        binderService.checkOnWorkerThread();
        binderService.checkReady();

        MeasurementUtils bundleHelper = binderService.app.getUtils();
        Objects.requireNonNull(bundleHelper);

        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(bundleHelper.app.context, 12451000) != 0) {
            binderService.app.getLogger().warn.log(
                    "Not bundling data. Service unavailable or out of date"
            );
            binderService.app.getUtils()
                    .deliverBytes(callback, new byte[0]);
        } else {
            binderService.enqueue(new BundleEventTask(binderService, event, appId, callback));
        }
    }
}
