// Stand-in for the Mobile Ads SDK's loader plus its listener.
package com.google.android.gms.internal.ads;

public class LoaderBundle {
    public AdLoader loader;
    public LoadCallback listener;
}
