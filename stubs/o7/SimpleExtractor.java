// Stand-in for one of ExoPlayer's default extractors; does no extracting.
package o7;

public class SimpleExtractor implements Extractor {
    public SimpleExtractor(int flags) {}
}
