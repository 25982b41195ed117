// Stand-in for a Mobile Ads SDK state-destroying callback.
package adscore;

public interface StateDestroyer {
    void destroyState(Object state);
}
