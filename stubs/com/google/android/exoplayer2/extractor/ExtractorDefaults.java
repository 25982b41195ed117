// Stand-in for the extractor factory's defaults constant (read only to initialise its class).
package com.google.android.exoplayer2.extractor;

public final class ExtractorDefaults {
    public static int value;
}
