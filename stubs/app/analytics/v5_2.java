// Stand-in for the measurement service engine (zzlh): config, converter, worker, logger; records the events and user properties it is asked to log, set or delete.
package app.analytics;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public class v5_2 {
    public final j2_2 r = new j2_2();
    public final x5_2 x = new x5_2();
    public final c4_2 y = new c4_2();
    private final Logger logger = new Logger();
    public final List<String> calls = new ArrayList<>();

    public static void I(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void d() {}

    public void e() {}

    public c4_2 y() { return y; }

    public Logger getLogger() { return logger; }

    public void g(zzau event, zzp appInfo) { calls.add("log " + event.name); }

    public void r(zzku attribute, zzp appInfo) { calls.add("set " + attribute.name + "=" + attribute.getValue()); }

    public void m(zzku attribute, zzp appInfo) { calls.add("delete " + attribute.name); }

    public void J(zzp appInfo) { calls.add("remote config " + appInfo.appId); }
}
