// Stand-in for the Mobile Ads SDK's pipeline that preloads nothing.
package adscore;

public class EmptyAdLoader implements AdLoader {
}
