// Stand-in for the measurement delayed "app backgrounded" callback (zzjx): marks the app as having left the foreground.
package app.analytics;

public class PendingCallback implements Runnable {
    public final ActivityLifecycleTracker tracker;

    public PendingCallback(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.app.getStorage().appBackgrounded.set(true);
    }
}
