// Stand-in for one of the concrete extractors an ExtractorsFactory creates (type only).
package com.google.android.exoplayer2.extractor;

import o7.Extractor;

public class PrimaryExtractor implements Extractor {
    public PrimaryExtractor(int flags) {
    }
}
