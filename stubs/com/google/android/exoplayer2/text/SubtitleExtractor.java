// Stand-in for ExoPlayer's SubtitleExtractor: keeps the decoder and the format it was made for.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

public class SubtitleExtractor implements Extractor {
    public final SubtitleDecoderFactory.SubtitleDecoder decoder;
    public final Format format;

    public SubtitleExtractor(SubtitleDecoderFactory.SubtitleDecoder decoder, Format format) {
        this.decoder = decoder;
        this.format = format;
    }
}
