// Stand-in for the Mobile Ads SDK's preload pipeline type (app-open ads).
package adscore;

public interface AdLoader {
}
