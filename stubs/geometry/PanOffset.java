// Stand-in for ZoomLayout's AbsolutePoint; no members are called.
package geometry;

public class PanOffset {
}
