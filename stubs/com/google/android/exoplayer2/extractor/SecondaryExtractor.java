// Stand-in for one of the concrete extractors an ExtractorsFactory creates (type only).
package com.google.android.exoplayer2.extractor;

public class SecondaryExtractor implements Extractor {
    public SecondaryExtractor(int flags) {
    }
}
