// Stand-in for Play services' ObjectWrapper: wraps an object for a binder call.
package wrappers;

public class Wrapper<T> {
    public Wrapper(T value) {
    }
}
