// Stand-in for the measurement screen tracker (zzis): records each screen change it is handed.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenTracker {
    public final List<List<Object>> changes = new ArrayList<>();

    public void onScreenChanged(ScreenInfo previous, ScreenInfo current, long timestamp, boolean isUpdate, Bundle extras) {
        changes.add(Arrays.asList(previous, current, timestamp, isUpdate, extras));
    }
}
