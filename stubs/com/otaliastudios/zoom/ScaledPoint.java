// Stand-in for ZoomLayout's ScaledPoint; no members are called.
package com.otaliastudios.zoom;

public class ScaledPoint {
}
