/*
 * Source of a flag's current value, returned untyped as an Object.
 */
package app.analytics;

public interface FlagSupplier {
    Object get();
}
