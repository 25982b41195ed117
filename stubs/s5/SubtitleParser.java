// Stand-in for ExoPlayer's SubtitleExtractor: keeps the decoder and the format it was made for.
package s5;

import com.google.android.exoplayer2.Format;
import m4.Parser;

public class SubtitleParser implements Parser {
    public final DecoderFactory.Decoder decoder;
    public final Format format;

    public SubtitleParser(DecoderFactory.Decoder decoder, Format format) {
        this.decoder = decoder;
        this.format = format;
    }
}
