// Stand-in for the Mobile Ads SDK's load callback feeding a result collector.
package com.google.android.gms.internal.ads;

public class LoadCallback {
    public LoadCallback(ResultCollector collector, int kind) {
    }
}
