// Stand-in for a Mobile Ads SDK int holder.
package adscore;

public class IntHolder {
    public IntHolder(int value) {
    }
}
