// Stand-in for a Mobile Ads SDK component reporting a version.
package adscore;

public interface VersionedComponent {
    int getVersion();
}
