// Stand-in for the Mobile Ads SDK runnable that hands the init status to a listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitCallbackRunnable implements Runnable {
    private final AdsSettingsManager manager;
    private final OnInitializationCompleteListener listener;

    public InitCallbackRunnable(AdsSettingsManager manager, OnInitializationCompleteListener listener, int kind) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.status);
    }
}
