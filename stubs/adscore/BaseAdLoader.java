// Stand-in for the Mobile Ads SDK's base ad loader with its config.
package adscore;

public class BaseAdLoader implements AdLoader {
    public Config config;

    public static class Config {
        public String adUnit;
    }
}
