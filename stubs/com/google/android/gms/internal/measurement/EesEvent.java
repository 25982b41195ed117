// Stand-in for an EES event (zzaa): name, timestamp, params.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class EesEvent {
    public final String name;
    public final long timestamp;
    public final Map<?, ?> params;

    public EesEvent(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
