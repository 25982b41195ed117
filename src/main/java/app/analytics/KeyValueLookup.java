/*
 * Single-method string lookup taking a key and a default value.
 */
package app.analytics;

public interface KeyValueLookup {
    String lookup(String key,String defVal);

}
