// Stand-in for the Mobile Ads SDK's app config.
package com.google.android.gms.internal.ads;

public class AppConfig {
    public boolean enabled;
}
