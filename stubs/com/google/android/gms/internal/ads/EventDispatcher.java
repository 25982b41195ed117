// Stand-in for a Mobile Ads SDK event dispatcher holding its target.
package com.google.android.gms.internal.ads;

public class EventDispatcher {
    public EventTarget target;
}
