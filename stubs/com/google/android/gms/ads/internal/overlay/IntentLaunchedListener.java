// Stand-in for the Ads SDK overlay click callback (zzz): told when the launch was done.
package com.google.android.gms.ads.internal.overlay;

public interface IntentLaunchedListener {
    void onIntentLaunched();
}
