// Stand-in for the Mobile Ads SDK's loader plus its listener.
package adscore;

public class LoaderBundle {
    public AdLoader loader;
    public LoadCallback listener;
}
