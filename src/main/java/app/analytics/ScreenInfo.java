/*
 * Holds a screen's name, class and instance id, with a timed-out flag and a trigger timeout. The
 * three-argument constructor means not timed out and a timeout of zero. Only active can change,
 * and it starts false.
 */
package app.analytics;

public final class ScreenInfo{
    public boolean active;
    public final long screenInstanceId;
    public final String screenName;
    public final String screenClass;
    public final long triggerTimeout;
    public final boolean timedOut;

    public ScreenInfo(String screenName,String screenClass,long screenInstanceId){
        this(screenName,screenClass,screenInstanceId,false,0);
    }

    public ScreenInfo(String screenName, String screenClass, long screenInstanceId, boolean timedOut,long triggerTimeout) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenInstanceId = screenInstanceId;
        this.active = false;
        this.timedOut = timedOut;
        this.triggerTimeout = triggerTimeout;
    }
}
