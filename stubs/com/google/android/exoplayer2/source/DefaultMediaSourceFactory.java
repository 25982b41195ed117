// Stand-in for ExoPlayer's DefaultMediaSourceFactory: only its UnknownSubtitlesExtractor.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

public class DefaultMediaSourceFactory {
    public static class UnknownSubtitlesExtractor implements Extractor {
        public final Format format;

        public UnknownSubtitlesExtractor(Format format) {
            this.format = format;
        }
    }
}
