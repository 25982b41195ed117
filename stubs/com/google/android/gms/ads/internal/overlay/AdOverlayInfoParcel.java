// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel; obfuscated fields as called.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adscore.OverlayEventListener;
import adscore.OverlayListener;

public class AdOverlayInfoParcel implements Parcelable {
    public int B;
    public Object t;
    public OverlayListener s;
    public OverlayEventListener P;
    public AdWebView u;
    public zzc r;
    public IntentLaunchedListener z;
    public VersionInfo D = new VersionInfo();

    public interface AdWebView {
        Activity o();
    }

    public static class VersionInfo {
        public boolean u;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing is marshalled: no AdActivity reads it here.
    }
}
