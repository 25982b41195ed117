// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker; null is passed.
package marker;

public final class ConstructorMarker {
}
