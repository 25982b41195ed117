// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel: what an ad overlay shows and whom it tells.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.OverlayEventListener;
import com.google.android.gms.internal.ads.AdClickListener;

public class AdOverlayInfoParcel implements Parcelable {
    public int overlayType;
    public Object adOverlayListener;
    public AdClickListener adClickListener;
    public OverlayEventListener eventListener;
    public AdWebView adWebView;
    public zzc intentInfo;
    public IntentLaunchedListener actionCallback;
    public VersionInfo versionInfo = new VersionInfo();

    public interface AdWebView {
        Activity getActivity();
    }

    public static class VersionInfo {
        public boolean useClientJar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The SDK class writes its fields into the parcel, so a copy read back from this one would
     * carry none of them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing is marshalled: no AdActivity reads it here.
    }
}
