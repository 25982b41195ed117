/*
 * Callable that checks that the owning service's engine is initialized and that the call runs on
 * the engine's worker thread, then reports an unexpected client-side call.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzau;

import java.util.concurrent.Callable;

import app.analytics.MeasurementServiceImpl;
import app.analytics.MeasurementWorker;
import app.analytics.MeasurementApp;
import app.analytics.MeasurementEngine;

public final class BundleEventCallable implements Callable {
    public final MeasurementServiceImpl owner;

    public BundleEventCallable(MeasurementServiceImpl owner, zzau event, String appId) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        this.owner.engine.checkInitialized();
        MeasurementWorker worker = this.owner.engine.worker;
        MeasurementEngine.checkCreated(worker);
        worker.checkOnWorkerThread();
        // The next statement throws a NullPointerException, so call() never completes normally and
        // never returns a value.
        MeasurementApp.unexpectedClientSideCall();
        throw null;
    }
}
