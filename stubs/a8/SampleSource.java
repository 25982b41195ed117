// Minimal stand-in (internals helper's class) for Play services' Task (getResult).
package a8;

public interface SampleSource {
    Object getResult();
}
