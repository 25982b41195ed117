// Stand-in for ZoomLayout's ScaledPoint; no members are called.
package geometry;

public class ScaledPanOffset {
}
