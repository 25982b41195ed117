// Stand-in for the Mobile Ads SDK's loader wrapping another one.
package adscore;

public class WrappingAdLoader implements AdLoader {
    public WrappingAdLoader(AdLoader inner) {
    }
}
