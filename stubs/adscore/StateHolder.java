// Stand-in for a Mobile Ads SDK state holder.
package adscore;

public class StateHolder {
    public StateHolder(int state) {
    }
}
