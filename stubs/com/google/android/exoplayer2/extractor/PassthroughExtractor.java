// Stand-in for one of ExoPlayer's default extractors; does no extracting.
package com.google.android.exoplayer2.extractor;

public class PassthroughExtractor implements Extractor {
    public PassthroughExtractor(int flags) {}
}
