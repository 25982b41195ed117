// Stand-in for Lottie's ValueParser (ColorParser): parses one value from JSON.
package o7;

import o2.JsonReader;
import o2.ParseException;

public interface ColorParser {
    Object parseColor(JsonReader reader, float scale) throws ParseException;
}
