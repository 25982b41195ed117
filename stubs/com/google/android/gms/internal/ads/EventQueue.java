// Stand-in for a Mobile Ads SDK event queue: keeps queued reports; flush sends them (nowhere), release closes it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;


public class EventQueue {
    public final List<ReportingTask> pending = new ArrayList<>();
    public final List<ReportingTask> sent = new ArrayList<>();
    public boolean released;

    public void queue(int eventId, ReportingTask task) {
        pending.add(task);
    }

    public void flush() {
        sent.addAll(pending);
        pending.clear();
    }

    public void release() {
        released = true;
    }
}
