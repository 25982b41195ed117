// Stand-in for Play services' Preconditions.checkNotNull.
package checks;

public class Require {
    public static <T> T notNull(T value, String message) {
        if (value == null)
            throw new NullPointerException(message);
        return value;
    }
}
