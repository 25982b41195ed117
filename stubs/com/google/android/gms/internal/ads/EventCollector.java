// Stand-in for a Mobile Ads SDK event collector: takes snapshots, keeps them by event id, owns a queue.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class EventCollector {
    public final Map<Integer, EventSnapshot> snapshots = new HashMap<>();
    public EventQueue eventQueue = new EventQueue();

    public EventSnapshot createSnapshot() {
        return new EventSnapshot();
    }
}
