// Stand-in for the Ads SDK overlay launch listener (zzx): told the launch result code or outcome.
package com.google.android.gms.ads.internal.overlay;

public interface IntentLaunchResultListener {
    void onResultCode(int code);

    void onLaunchResult(boolean launched);
}
