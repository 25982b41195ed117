// Stand-in for ExoPlayer's DefaultMediaSourceFactory: only its UnknownSubtitlesExtractor (Unsupported).
package h5;

import h4.MediaFormat;
import m4.Parser;

public class FallbackParser {
    public static class Unsupported implements Parser {
        public final MediaFormat format;

        public Unsupported(MediaFormat format) {
            this.format = format;
        }
    }
}
