// Stand-in for a Mobile Ads SDK component with a name.
package com.google.android.gms.internal.ads;

public interface NamedComponent {
    String getName();
}
