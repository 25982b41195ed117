// Stand-in for the Mobile Ads SDK's initialization-listener binder stub.
package adsdk;

public class InitListenerStub {
    public InitListenerStub(AdsSettingsManager manager) {
    }
}
