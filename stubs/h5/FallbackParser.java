// Stand-in for ExoPlayer's DefaultMediaSourceFactory: only its UnknownSubtitlesExtractor (Unsupported).
package h5;

import com.google.android.exoplayer2.Format;
import m4.Parser;

public class FallbackParser {
    public static class Unsupported implements Parser {
        public final Format format;

        public Unsupported(Format format) {
            this.format = format;
        }
    }
}
