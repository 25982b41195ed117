// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package adinit;

public interface InitCompleteListener {
    void onInitComplete(InitStatus status);
}
