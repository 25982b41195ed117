// Stand-in for the measurement engagement timer (zzka): its start and last times, and a task that records cancel().
package app.analytics;

public class EngagementTimer {
    public final ActivityLifecycleTracker tracker;
    public final Task task = new Task();
    public long startTime;
    public long lastTime;

    public EngagementTimer(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    public static final class Task {
        public boolean cancelled;

        public void cancel() { cancelled = true; }
    }
}
