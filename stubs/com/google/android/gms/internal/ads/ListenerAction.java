// Stand-in for the Ads SDK's action run on each of an event's listeners (here: reports an ad error to it).
package com.google.android.gms.internal.ads;

public interface ListenerAction {
    void applyTo(Object listener);
}
