// Stand-in for Play services measurement's app object (zzgd): context, config, clock, storage, logger and the parts the tasks reach; it records what it is asked to log.
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementApp {
    private static MeasurementApp instance;
    public final Context context;
    public final Config config = new Config();
    public Clock clock = System::currentTimeMillis;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final Frontend frontend = new Frontend();
    public boolean enabled = true;
    private final Logger logger = new Logger();
    private final PrefsStore storage = new PrefsStore(this);
    private final DataHelper dataHelper = new DataHelper();
    private final ServiceClient serviceClient = new ServiceClient(this);
    private final MeasurementUtils utils = new MeasurementUtils(this);

    public MeasurementApp(Context context) {
        this.context = context;
    }

    public static MeasurementApp getInstance(Context context, Object options, Object id) {
        if (instance == null) {
            instance = new MeasurementApp(context.getApplicationContext());
        }
        return instance;
    }

    public static void unexpectedClientSideCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    public Logger getLogger() { return logger; }

    public PrefsStore getStorage() { return storage; }

    public boolean isEnabled() { return enabled; }

    public DataHelper getDataHelper() { return dataHelper; }

    public ServiceClient getServiceClient() { return serviceClient; }

    public MeasurementUtils getUtils() { return utils; }

    public Identity identity() { return new Identity(); }

    public final class Identity {
        public String getAppId() { return context.getPackageName(); }
    }

    public static final class Config {
        public boolean sessionTracking;
        public final Map<String, Object> settings = new HashMap<>();

        public boolean isSessionTrackingEnabled() { return sessionTracking; }

        public Object getSetting(String appId, CachedFlag flag) {
            return flag.getValue(appId == null ? null : settings.get(flag.name));
        }
    }

    public final class Frontend {
        public final List<zzau> logged = new ArrayList<>();

        public void logEvent(String origin, String name, Bundle params) {
            logged.add(new zzau(name, new zzas(params), origin, clock.currentTimeMillis()));
        }
    }
}
