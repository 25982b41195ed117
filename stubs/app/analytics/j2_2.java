// Stand-in for the measurement remote config (zzfu): the EES runtimes it holds per app id.
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class j2_2 {
    public final Cache z = new Cache();

    public boolean m(String appId) {
        return z.runtimes.containsKey(appId);
    }

    public static final class Cache {
        public final Map<String, Object> runtimes = new HashMap<>();

        public Object b(String appId) { return runtimes.get(appId); }
    }
}
