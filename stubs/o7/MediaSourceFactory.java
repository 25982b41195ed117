// Minimal stand-in (internals helper's class): marker interface of a merged library class.
package o7;

public interface MediaSourceFactory {
}
