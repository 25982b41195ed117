// Stand-in for Play services' Clock: the current time in milliseconds.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();
}
