// Stand-in for an EES event (zzaa): name, timestamp, params.
package t7;

import java.util.Map;

public class b_2 {
    public final String a;
    public final long timestamp;
    public final Map<?, ?> params;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
