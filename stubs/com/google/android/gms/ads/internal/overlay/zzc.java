// Stand-in for com.google.android.gms.ads.internal.overlay.zzc (AdLauncherIntentInfoParcel): url, mime type, package, component, flags, a ready intent, launch callback, URI-launcher switch.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public class zzc {
    public boolean A;
    public IntentLaunchResultListener z;
    public Intent y;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
}
