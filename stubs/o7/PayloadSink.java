// Minimal stand-in (internals helper's class): receives a payload.
package o7;

public interface PayloadSink {
    void accept(Object payload);
}
