// Minimal stand-in (internals helper's class) for a concrete ExoPlayer extractor (type only).
package o7;

public class SimpleExtractor implements Extractor {
    public SimpleExtractor(int flags) {
    }
}
