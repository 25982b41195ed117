// Stand-in for the Ads SDK's overlay intent info (zzc): url, mime type, package, component, flags, a ready intent, URI-launcher switch.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public class zzc {
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
    public Intent y;
    public boolean A;
}
