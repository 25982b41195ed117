// Stand-in for the measurement holder of the pending "app backgrounded" callback (zzjy).
package app.analytics;

public class CallbackHolder {
    public final Object owner;
    public Object pending;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
