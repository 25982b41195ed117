// Minimal stand-in (internals helper's class) for Play services' task Continuation.
package a8;

public interface SampleParser {
    Object readSample(SampleSource source);
}
