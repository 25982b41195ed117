// Stand-in for the measurement remote config (zzfu): the EES runtimes it holds per app id.
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfig {
    public final Cache cache = new Cache();

    public boolean hasEesConfig(String appId) {
        return cache.runtimes.containsKey(appId);
    }

    public static final class Cache {
        public final Map<String, Object> runtimes = new HashMap<>();

        public Object get(String appId) { return runtimes.get(appId); }
    }
}
