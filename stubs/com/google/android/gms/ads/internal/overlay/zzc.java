// Stand-in for com.google.android.gms.ads.internal.overlay.zzc (AdLauncherIntentInfoParcel): url, mime type, package, component, flags, a ready intent, launch callback, URI-launcher switch.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public class zzc {
    public boolean useUriLauncher;
    public IntentLaunchResultListener launchCallback;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
