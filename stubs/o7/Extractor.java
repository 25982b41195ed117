// Stand-in for ExoPlayer's Extractor; no members are called.
package o7;

public interface Extractor {
}
