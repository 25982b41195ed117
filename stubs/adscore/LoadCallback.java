// Stand-in for the Mobile Ads SDK's load callback feeding a result collector.
package adscore;

public class LoadCallback {
    public final ResultCollector collector;
    public final int kind;

    public LoadCallback(ResultCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }
}
