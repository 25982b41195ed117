// Stand-in for the Mobile Ads SDK's initialization-listener binder stub.
package com.google.android.gms.internal.ads;

public class InitListenerStub {
    public InitListenerStub(AdsSettingsManager manager) {
    }
}
