/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package callbacks;

public interface ActivityCallback {
}
