package app.analytics;

import com.google.android.gms.measurement.internal.zzp;

import app.analytics.c3_2;
import app.analytics.v5_2;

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
                c3_2 service = (c3_2) owner;
                service.r.d();
                v5_2 appService = service.r;
                zzp data = (zzp) argument;
                appService.y().f();
                appService.e();
                String appId = data.r;
                g7.h.e(appId);
                appService.J(data);
                break;

            default:
                com.google.android.gms.tasks.zzm holder = (com.google.android.gms.tasks.zzm) owner;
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
