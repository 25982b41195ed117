// Stand-in for ExoPlayer's ExtractorsFactory: creates the parsers for one stream.
package m4;

public interface ParserFactory {
    Parser[] createParsers();
}
