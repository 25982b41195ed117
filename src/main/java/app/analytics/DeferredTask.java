package app.analytics;

/**
 * Captures a screen transition so ScreenTracker.onScreenChanged can run later with the previous
 * screen, current screen, timestamp and update flag fixed at construction.
 */
public final class DeferredTask implements Runnable {
    public final ScreenTracker owner;
    public final ScreenInfo current;
    public final boolean isUpdate;
    public final ScreenInfo previous;
    public final long timestamp;

    public DeferredTask(ScreenTracker owner, ScreenInfo previous, ScreenInfo current, long timestamp, boolean isUpdate) {
        this.owner = owner;
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
        this.isUpdate = isUpdate;
    }

    @Override
    public final void run() {
        // The last argument is always null from this task.
        owner.onScreenChanged(previous, current, timestamp, isUpdate, null);
    }
}
