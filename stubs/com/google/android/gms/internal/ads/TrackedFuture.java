// Stand-in for a Mobile Ads SDK tracked future: a future that can be cancelled.
package com.google.android.gms.internal.ads;

import java.util.concurrent.FutureTask;

public class TrackedFuture extends FutureTask<Object> {
    public TrackedFuture() {
        super(() -> null);
    }
}
