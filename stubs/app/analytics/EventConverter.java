// Stand-in for the measurement converter (zzlj): event params Bundle to Map, and EES events back to measurement events.
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import java.util.HashMap;
import java.util.Map;

public class EventConverter {
    public Map bundleToMap(Bundle params, boolean deep) {
        Map<String, Object> map = new HashMap<>();
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }
        return map;
    }

    public zzau toEvent(EesEvent event) {
        Bundle params = new Bundle();
        for (Map.Entry<?, ?> e : event.params.entrySet()) {
            String key = (String) e.getKey();
            Object value = e.getValue();
            if (value instanceof Long) params.putLong(key, (Long) value);
            else if (value instanceof Double) params.putDouble(key, (Double) value);
            else params.putString(key, String.valueOf(value));
        }
        return new zzau(event.name, new zzas(params), "app", event.timestamp);
    }
}
