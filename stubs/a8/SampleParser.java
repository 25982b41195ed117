// Stand-in for Tasks' Continuation.
package a8;

public interface SampleParser {
    Object readSample(SampleSource task);
}
