// Stand-in for a constructor-overload marker type (R8 synthetic); no members.
package markers;

public final class SwappedOrder {
}
