// Stand-in for the Mobile Ads SDK's app settings: a config guarded by a lock (none fetched here).
package com.google.android.gms.internal.ads;


public class AppSettings {
    public final Object lock = new Object();
    public AppConfig config;

    public AppConfig getConfig() {
        synchronized (lock) {
            return config;
        }
    }
}
