// Stand-in for com.google.android.gms.ads.internal.overlay.zzc (AdLauncherIntentInfoParcel): url, mime type, package, component, flags, a ready intent, launch callback, URI-launcher switch.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import p6.LaunchCallback;

public class zzc {
    public boolean A;
    public LaunchCallback z;
    public Intent y;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
}
