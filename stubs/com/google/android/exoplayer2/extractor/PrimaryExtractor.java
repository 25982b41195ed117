// Stand-in for one of the concrete extractors an ExtractorsFactory creates (type only).
package com.google.android.exoplayer2.extractor;

public class PrimaryExtractor implements Extractor {
    public PrimaryExtractor(int flags) {
    }
}
