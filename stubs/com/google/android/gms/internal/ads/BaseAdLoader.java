// Stand-in for the Mobile Ads SDK's base ad loader with its config.
package com.google.android.gms.internal.ads;

public class BaseAdLoader implements AdLoader {
    public Config config;

    public static class Config {
        public String adUnit;
    }
}
