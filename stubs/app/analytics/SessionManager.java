// Stand-in for the measurement session manager (zzjz session part): records each session check time.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    public final ActivityLifecycleTracker tracker;
    public final List<Long> checks = new ArrayList<>();

    public SessionManager(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    public void checkSession(long time, boolean force) {
        checks.add(time);
    }
}
