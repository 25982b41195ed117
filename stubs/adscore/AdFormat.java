// Stand-in for the Mobile Ads SDK's ad formats.
package adscore;

public enum AdFormat {
    AppOpen
}
