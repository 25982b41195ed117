// Stand-in for com.google.android.gms.ads.internal.overlay.zzc (AdLauncherIntentInfoParcel): url, mime type, package, component, flags, a ready intent, launch callback, URI-launcher switch.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import p6.LaunchCallback;

public class zzc {
    public boolean useUriLauncher;
    public LaunchCallback launchCallback;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
