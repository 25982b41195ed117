// Stand-in for ExoPlayer's Util.formatInvariant: String.format with Locale.US.
package f6;

import java.util.Locale;

public final class TextFormatter {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
