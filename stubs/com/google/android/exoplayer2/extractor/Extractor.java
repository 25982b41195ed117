// Stand-in for ExoPlayer's Extractor: a marker for the extractors an ExtractorsFactory creates.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
