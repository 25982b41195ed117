// Stand-in for ExoPlayer's SubtitleDecoderFactory: DEFAULT answers for a few text subtitle formats; no decoding.
package s5;

import com.google.android.exoplayer2.Format;

import java.util.List;

public class DecoderFactory {
    public static final DecoderFactory DEFAULT = new DecoderFactory();
    private static final List<String> SUBTITLE_TYPES =
            List.of("text/vtt", "text/x-ssa", "application/ttml+xml", "application/x-subrip");

    public boolean supportsFormat(Format format) {
        return SUBTITLE_TYPES.contains(format.sampleMimeType);
    }

    public Decoder createDecoder(Format format) {
        return new Decoder(format);
    }

    public static final class Decoder {
        public final Format format;

        Decoder(Format format) {
            this.format = format;
        }
    }
}
