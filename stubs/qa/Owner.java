// Stand-in for a constructor-overload marker type of the merged media classes; no members.
package qa;

public final class Owner {
}
