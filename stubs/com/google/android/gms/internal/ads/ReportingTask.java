// Stand-in for a Mobile Ads SDK event-reporting task built from a snapshot.
package com.google.android.gms.internal.ads;


public class ReportingTask {
    public final EventSnapshot snapshot;
    public final int kind;

    public ReportingTask(EventSnapshot snapshot, int kind) {
        this.snapshot = snapshot;
        this.kind = kind;
    }
}
