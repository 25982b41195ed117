// Stand-in for the measurement app object: only the members billing.task calls (config, identity, logger); inert.
package app.analytics;

import android.util.Log;

public class MeasurementApp {
    public final Config config = new Config();

    public Identity identity() {
        return new Identity();
    }

    public Logger logger() {
        return new Logger();
    }

    public static class Config {
        public Object getSetting(String appId, Object key) {
            return null;
        }
    }

    public static class Identity {
        public String getAppId() {
            return null;
        }
    }

    public static class Logger {
        public final Channel errorLog = new Channel();
    }

    public static class Channel {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWithValue(String message, Object value) {
            Log.e("Measurement", message + " " + value);
        }
    }
}
