// Stand-in for ExoPlayer's SubtitleDecoderFactory: DEFAULT answers for a few text subtitle formats; no decoding.
package s5;

import h4.MediaFormat;

import java.util.List;

public class DecoderFactory {
    public static final DecoderFactory DEFAULT = new DecoderFactory();
    private static final List<String> SUBTITLE_TYPES =
            List.of("text/vtt", "text/x-ssa", "application/ttml+xml", "application/x-subrip");

    public boolean supportsFormat(MediaFormat format) {
        return SUBTITLE_TYPES.contains(format.sampleMimeType);
    }

    public Decoder createDecoder(MediaFormat format) {
        return new Decoder(format);
    }

    public static final class Decoder {
        public final MediaFormat format;

        Decoder(MediaFormat format) {
            this.format = format;
        }
    }
}
