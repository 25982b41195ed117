// Stand-in for the measurement prefs store (zzfi): the app, its SharedPreferences and two boolean prefs.
package app.analytics;

import android.content.SharedPreferences;

public class a2_2 {
    public final MeasurementApp r;
    public final BooleanPref resumedFlag = new BooleanPref();
    public final BooleanPref H = new BooleanPref();

    public a2_2(MeasurementApp r) {
        this.r = r;
    }

    public void f() {}

    public SharedPreferences m() {
        return r.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() { return value; }

        public void set(boolean value) { this.value = value; }
    }
}
