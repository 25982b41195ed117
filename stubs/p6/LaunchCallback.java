// Stand-in for the Mobile Ads SDK's launch-result callback.
package p6;

public interface LaunchCallback {
    void onResultCode(int code);

    void onLaunchResult(boolean launched);
}
