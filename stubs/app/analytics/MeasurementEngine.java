// Stand-in for the measurement service engine (zzlh): the app it runs in, config, converter, worker, logger; records the events and user properties it is asked to log, set or delete.
package app.analytics;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public class MeasurementEngine {
    public final MeasurementApp app;
    public final RemoteConfig remoteConfig = new RemoteConfig();
    public final EventConverter converter = new EventConverter();
    public final MeasurementWorker worker = new MeasurementWorker();
    private final Logger logger = new Logger();
    public final List<String> calls = new ArrayList<>();

    public MeasurementEngine(MeasurementApp app) {
        this.app = app;
    }

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void checkInitialized() {}

    public void checkReady() {}

    public MeasurementWorker getWorker() { return worker; }

    public Logger getLogger() { return logger; }

    public void logEvent(zzau event, zzp appInfo) { calls.add("log " + event.name); }

    public void setUserProperty(zzku attribute, zzp appInfo) { calls.add("set " + attribute.name + "=" + attribute.getValue()); }

    public void deleteUserProperty(zzku attribute, zzp appInfo) { calls.add("delete " + attribute.name); }

    public void updateRemoteConfig(zzp appInfo) { calls.add("remote config " + appInfo.appId); }
}
