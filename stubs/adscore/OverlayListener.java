// Stand-in for the Mobile Ads SDK's ad-click listener of an overlay (onAdClicked).
package adscore;

public interface OverlayListener {
    void onOverlayOpening();
}
