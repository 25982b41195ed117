// Stand-in for ExoPlayer's Extractor: a marker for the parsers a ParserFactory creates.
package m4;

public interface Parser {
}
