// Minimal stand-in (internals helper's class): a map supplier interface.
package qa;

public interface SavedSheetShowListener {
    Object createMap();
}
