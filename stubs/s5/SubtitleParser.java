// Stand-in for ExoPlayer's SubtitleExtractor: keeps the decoder and the format it was made for.
package s5;

import h4.MediaFormat;
import m4.Parser;

public class SubtitleParser implements Parser {
    public final DecoderFactory.Decoder decoder;
    public final MediaFormat format;

    public SubtitleParser(DecoderFactory.Decoder decoder, MediaFormat format) {
        this.decoder = decoder;
        this.format = format;
    }
}
