// Stand-in for measurement's event-name table (zzgs): one internal name and its public name.
package com.google.android.gms.measurement.internal;

public final class EventNames {
    public static final String INTERNAL_NAME = "_cmp";
    public static final String PUBLIC_NAME = "campaign_details";
}
