// Stand-in for the Mobile Ads SDK's app config.
package adscore;

public class AppConfig {
    public boolean enabled;
}
