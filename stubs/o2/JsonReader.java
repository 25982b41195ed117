// Stand-in for Lottie's JsonReader over android.util.JsonReader; peek() gives the token's position in Lottie's Token list plus one (1 = BEGIN_ARRAY, 7 = NUMBER).
package o2;

import java.io.IOException;
import java.io.StringReader;

public class JsonReader {
    private final android.util.JsonReader in;

    public JsonReader(String json) {
        in = new android.util.JsonReader(new StringReader(json));
    }

    public int peek() throws ParseException {
        try { return in.peek().ordinal() + 1; } catch (IOException e) { throw new ParseException(e); }
    }

    public void beginArray() throws ParseException {
        try { in.beginArray(); } catch (IOException e) { throw new ParseException(e); }
    }

    public void endArray() throws ParseException {
        try { in.endArray(); } catch (IOException e) { throw new ParseException(e); }
    }

    public double nextDouble() throws ParseException {
        try { return in.nextDouble(); } catch (IOException e) { throw new ParseException(e); }
    }
}
