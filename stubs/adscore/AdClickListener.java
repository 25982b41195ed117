// Stand-in for the Mobile Ads SDK's ad-click listener of an overlay.
package adscore;

public interface AdClickListener {
    void onAdClicked();
}
