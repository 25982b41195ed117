// Stand-in for the extractor factory's flags constant (read only to initialise its class).
package com.google.android.exoplayer2.extractor;

public final class ExtractorFlags {
    public static int value;
}
