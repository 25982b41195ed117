// Stand-in for a Mobile Ads SDK component reporting a version.
package com.google.android.gms.internal.ads;

public interface VersionedComponent {
    int getVersion();
}
