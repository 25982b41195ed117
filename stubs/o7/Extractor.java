// Stand-in for ExoPlayer's Extractor (type only).
package o7;

public interface Extractor {
}
