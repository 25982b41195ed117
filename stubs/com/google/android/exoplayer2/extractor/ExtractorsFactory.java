// Stand-in for ExoPlayer's ExtractorsFactory: creates the extractors for one stream.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
