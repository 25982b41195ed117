// Stand-in for a media pool object built once by the merged media class; no members are called.
package com.google.android.exoplayer2.extractor;

public class ExtractorPool {
    public ExtractorPool(int kind) {}
}
