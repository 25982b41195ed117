// Stand-in for ExoPlayer's SubtitleDecoderFactory: DEFAULT answers for a few text subtitle formats; no decoding.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.Format;

import java.util.List;

public class SubtitleDecoderFactory {
    public static final SubtitleDecoderFactory DEFAULT = new SubtitleDecoderFactory();
    private static final List<String> SUBTITLE_TYPES =
            List.of("text/vtt", "text/x-ssa", "application/ttml+xml", "application/x-subrip");

    public boolean supportsFormat(Format format) {
        return SUBTITLE_TYPES.contains(format.sampleMimeType);
    }

    /**
     * Any format is accepted here; the library's DEFAULT throws IllegalArgumentException for an
     * unsupported one.
     */
    public SubtitleDecoder createDecoder(Format format) {
        return new SubtitleDecoder(format);
    }

    public static final class SubtitleDecoder {
        public final Format format;

        SubtitleDecoder(Format format) {
            this.format = format;
        }
    }
}
