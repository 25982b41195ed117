// Stand-in for Tasks' Task: its result.
package a8;

public interface SampleSource {
    Object getResult();
}
