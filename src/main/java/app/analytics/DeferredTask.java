package app.analytics;

public final class DeferredTask implements Runnable {
    public final PropertyTracker owner;
    public final ConditionalUserProperty current;
    public final boolean isUpdate;
    public final ConditionalUserProperty previous;
    public final long timestamp;

    public DeferredTask(PropertyTracker owner, ConditionalUserProperty previous, ConditionalUserProperty current, long timestamp, boolean isUpdate) {
        this.owner = owner;
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
        this.isUpdate = isUpdate;
    }

    @Override
    public final void run() {
        owner.onPropertyChanged(previous, current, timestamp, isUpdate, null);
    }
}
