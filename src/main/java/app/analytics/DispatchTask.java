/*
 * Runnable whose work depends on mode. Mode 0 refreshes remote config for one app through a
 * MeasurementServiceImpl. Any other mode passes a finished Task's result to a success listener.
 * Owner and argument are untyped, so each branch casts them to the types it expects.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzp;

import app.analytics.MeasurementServiceImpl;
import app.analytics.MeasurementEngine;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public DispatchTask(Object owner, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MeasurementServiceImpl service = (MeasurementServiceImpl) owner;
                service.engine.checkInitialized();
                MeasurementEngine engine = service.engine;
                zzp appMetadata = (zzp) argument;
                // Must run on the engine worker with the engine ready, and the app id must be
                // non-empty before the config update.
                engine.getWorker().checkOnWorkerThread();
                engine.checkReady();
                String appId = appMetadata.appId;
                Preconditions.checkNotEmpty(appId);
                engine.updateRemoteConfig(appMetadata);
                break;

            default:
                com.google.android.gms.tasks.zzm holder = (com.google.android.gms.tasks.zzm) owner;
                // Reading and calling the listener under mLock keeps it from changing between the
                // null check and the call.
                synchronized (holder.mLock) {
                    com.google.android.gms.tasks.OnSuccessListener listener = holder.mOnSuccessListener;
                    if (listener != null) {
                        listener.onSuccess(((com.google.android.gms.tasks.Task) argument).getResult());
                    }
                }
                break;
        }
    }
}
