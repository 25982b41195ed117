// Stand-in for ExoPlayer's Util: only formatInvariant, String.format in Locale.US.
package com.google.android.exoplayer2.util;

import java.util.Locale;

public final class Util {
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
