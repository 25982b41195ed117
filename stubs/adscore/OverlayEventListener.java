// Stand-in for the Mobile Ads SDK's overlay event listener.
package adscore;

public interface OverlayEventListener {
    void onOverlayShown();
}
