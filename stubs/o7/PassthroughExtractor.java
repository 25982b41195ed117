// Stand-in for one of ExoPlayer's default extractors; does no extracting.
package o7;

public class PassthroughExtractor implements Extractor {
    public PassthroughExtractor(int flags) {}
}
