// Minimal stand-in (internals helper's class) for Lottie's value parser.
package o7;

import o2.JsonReader;
import o2.ParseException;

public interface ColorParser {
    Object parseColor(JsonReader reader, float scale) throws ParseException;
}
