// Stand-in for a Mobile Ads SDK state object that can be destroyed.
package adscore;

public class DestroyableState {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
