// Stand-in for the measurement on-event listener contract (AppMeasurement.OnEventListener).
package app.analytics;

import android.os.Bundle;

public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
