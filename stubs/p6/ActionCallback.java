// Stand-in for the Ads SDK overlay click callback (zzz): told when the launch was done.
package p6;

public interface ActionCallback {
    void onAction();
}
