// Stand-in for the constructor-overload marker of billing.task.TimeoutRunnable: a type only.
package markers;

public final class SwappedOrder {
}
