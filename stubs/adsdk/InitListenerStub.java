// Stand-in for the Mobile Ads SDK's initialization-listener binder stub.
package adsdk;

public class InitListenerStub {
    public final AdsSettingsManager manager;

    public InitListenerStub(AdsSettingsManager manager) {
        this.manager = manager;
    }
}
