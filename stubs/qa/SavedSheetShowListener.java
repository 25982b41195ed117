// Stand-in for Guava's map supplier (MultimapBuilder map factory): makes an empty map.
package qa;

public interface SavedSheetShowListener {
    Object createMap();
}
