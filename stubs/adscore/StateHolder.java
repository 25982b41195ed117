// Stand-in for a Mobile Ads SDK state holder.
package adscore;

public class StateHolder {
    public int state;

    public StateHolder(int state) {
        this.state = state;
    }
}
