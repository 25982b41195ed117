// Stand-in for a Mobile Ads SDK int holder.
package adscore;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
