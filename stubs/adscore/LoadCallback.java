// Stand-in for the Mobile Ads SDK's load callback feeding a result collector.
package adscore;

public class LoadCallback {
    public LoadCallback(ResultCollector collector, int kind) {
    }
}
