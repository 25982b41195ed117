// Stand-in for one of ExoPlayer's default extractors; does no extracting.
package com.google.android.exoplayer2.extractor;

public class SimpleExtractor implements Extractor {
    public SimpleExtractor(int flags) {}
}
