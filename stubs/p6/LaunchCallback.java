// Stand-in for the Ads SDK overlay launch listener (zzx): told the launch result code or outcome.
package p6;

public interface LaunchCallback {
    void onResultCode(int code);

    void onLaunchResult(boolean launched);
}
