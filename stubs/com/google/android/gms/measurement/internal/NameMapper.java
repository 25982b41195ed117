// Stand-in for measurement's name mapper (zzhe): maps a name of the first table to the second; null when not found.
package com.google.android.gms.measurement.internal;

public final class NameMapper {
    public static String map(String name, String from, String to) {
        return from.equals(name) ? to : null;
    }
}
