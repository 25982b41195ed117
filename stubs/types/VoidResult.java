// Stand-in for kotlin.Unit, used as a generic argument.
package types;

public final class VoidResult {
}
