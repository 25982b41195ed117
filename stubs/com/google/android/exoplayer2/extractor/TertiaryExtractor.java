// Stand-in for one of the concrete extractors an ExtractorsFactory creates (type only).
package com.google.android.exoplayer2.extractor;

public class TertiaryExtractor implements Extractor {
    public TertiaryExtractor(int flags) {
    }
}
