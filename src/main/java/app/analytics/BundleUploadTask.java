package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzau;

import java.util.Objects;

import t7.x0_2;

import app.analytics.d3_2;
import app.analytics.p4_2;
import app.analytics.y4_2;

public final class BundleUploadTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final x0_2 callback;
    public final zzau event;
    public final String appId;

    public BundleUploadTask(AppMeasurementDynamiteService dynamiteService,
                            x0_2 callback,
                            zzau event, String appId) {
        this.service = dynamiteService;
        this.callback = callback;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        y4_2 binderService = this.service.r.w();
        x0_2 callback = this.callback;
        zzau event = this.event;
        String appId = this.appId;

        binderService.f();
        binderService.g();

        d3_2 bundleHelper = binderService.r.z();
        Objects.requireNonNull(bundleHelper);

        if (d7.d_2.b.d(bundleHelper.r.r, 12451000) != 0) {
            binderService.r.B().z.a(
                    "Not bundling data. Service unavailable or out of date"
            );
            binderService.r.z()
                    .E(callback, new byte[0]);
        } else {
            binderService.r(new p4_2(binderService, event, appId, callback));
        }
    }
}
