// Stand-in for the deferred-deep-link request owner: holds the utils whose app the response task reaches.
package app.analytics;

public class DeferredDeepLinkRequest {
    public final MeasurementUtils utils;

    public DeferredDeepLinkRequest(MeasurementUtils utils) {
        this.utils = utils;
    }
}
