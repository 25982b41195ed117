// Stand-in for the measurement flag registry: only the key billing.task.TimeoutRunnable case 4 reads.
package measurement;

public final class ConfigKeys {
    public static final Object SETTING_KEY = new Object();
}
