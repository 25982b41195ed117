// Stand-in for the Mobile Ads SDK runnable that hands the init status to a listener.
package adsdk;

import adinit.InitCompleteListener;

public class InitCallbackRunnable implements Runnable {
    private final AdsSettingsManager manager;
    private final InitCompleteListener listener;

    public InitCallbackRunnable(AdsSettingsManager manager, InitCompleteListener listener, int kind) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitComplete(manager.status);
    }
}
