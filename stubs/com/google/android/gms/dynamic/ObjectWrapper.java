// Stand-in for Play services' ObjectWrapper: wraps an object for a binder call.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    /**
     * Drops the value, unlike Play services, where ObjectWrapper.unwrap returns it.
     */
    public ObjectWrapper(T value) {
    }
}
