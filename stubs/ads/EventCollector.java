// Stand-in for the ads SDK's event collector: only what billing.task.DispatchRunnable calls; inert.
package ads;

import java.util.HashMap;
import java.util.Map;

public class EventCollector {
    public final Map<Integer, EventSnapshot> snapshots = new HashMap<>();
    public EventQueue eventQueue;

    public EventSnapshot createSnapshot() {
        return new EventSnapshot();
    }
}
