// Stand-in for Play services' Preconditions: checkNotEmpty and checkArgument.
package g7;

import android.text.TextUtils;

public final class h {
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
