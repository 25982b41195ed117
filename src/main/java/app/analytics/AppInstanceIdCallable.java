package app.analytics;

import com.google.android.gms.measurement.internal.zzau;

import java.util.concurrent.Callable;

import app.analytics.c3_2;
import app.analytics.c4_2;
import app.analytics.MeasurementApp;
import app.analytics.v5_2;

public final class AppInstanceIdCallable implements Callable {
    public final c3_2 owner;

    public AppInstanceIdCallable(c3_2 owner, zzau event, String name) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        this.owner.r.d();
        c4_2 worker = this.owner.r.y;
        v5_2.I(worker);
        worker.f();
        MeasurementApp.h();
        throw null;
    }
}
