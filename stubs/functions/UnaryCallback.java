// Stand-in for kotlin.jvm.functions.Function1.
package functions;

public interface UnaryCallback<T, R> {
    R call(T value);
}
