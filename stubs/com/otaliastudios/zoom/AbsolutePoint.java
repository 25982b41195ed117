// Stand-in for ZoomLayout's AbsolutePoint; no members are called.
package com.otaliastudios.zoom;

public class AbsolutePoint {
}
