// Stand-in for the measurement activity-lifecycle tracker (zzkb): app, engagement timer, pending background callback, handler, session manager.
package app.analytics;

import android.os.Handler;
import android.os.Looper;

public class ActivityLifecycleTracker {
    public final MeasurementApp app;
    public final EngagementTimer engagementTimer = new EngagementTimer(this);
    public final CallbackHolder callbackHolder = new CallbackHolder(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SessionManager sessionManager = new SessionManager(this);

    public ActivityLifecycleTracker(MeasurementApp app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {}

    public void checkReady() {}
}
