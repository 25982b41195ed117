package app.analytics;

public final class ConditionalUserProperty{
    public boolean active;
    public final long creationTimestamp;
    public final String name;
    public final String origin;
    public final long triggerTimeout;
    public final boolean timedOut;

    public ConditionalUserProperty(String name,String origin,long creationTimestamp){
        this(name,origin,creationTimestamp,false,0);
    }

    public ConditionalUserProperty(String name, String origin, long creationTimestamp, boolean timedOut,long triggerTimeout) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.active = false;
        this.timedOut = timedOut;
        this.triggerTimeout = triggerTimeout;
    }
}
