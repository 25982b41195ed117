// Stand-in for Guava's map supplier (MultimapBuilder map factory): makes an empty map.
package com.google.common.collect;

public interface MapSupplier {
    Object createMap();
}
