// Stand-in for the Mobile Ads SDK's overlay action callback.
package p6;

public interface ActionCallback {
    void onAction();
}
