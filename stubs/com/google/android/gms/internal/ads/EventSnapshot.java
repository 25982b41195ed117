// Stand-in for a Mobile Ads SDK event snapshot (type only).
package com.google.android.gms.internal.ads;

public class EventSnapshot {
}
