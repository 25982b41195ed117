// Stand-in for the measurement prefs store (zzfi): the app, its SharedPreferences and two boolean prefs.
package app.analytics;

import android.content.SharedPreferences;

public class PrefsStore {
    public final MeasurementApp app;
    public final BooleanPref appBackgrounded = new BooleanPref();
    public final BooleanPref deepLinkRetrievalComplete = new BooleanPref();

    public PrefsStore(MeasurementApp app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {}

    public SharedPreferences getPreferences() {
        return app.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() { return value; }

        public void set(boolean value) { this.value = value; }
    }
}
