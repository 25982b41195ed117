// Stand-in for Lottie's JsonReader over android.util.JsonReader; peek() gives the token's position in Lottie's Token list plus one (1 = BEGIN_ARRAY, 7 = NUMBER).
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.StringReader;

public class JsonReader {
    private final android.util.JsonReader in;

    public JsonReader(String json) {
        in = new android.util.JsonReader(new StringReader(json));
    }

    /**
     * Every IOException, malformed input included, comes out as JsonEncodingException here.
     * Lottie's reader throws plain IOException for read failures.
     */
    public int peek() throws JsonEncodingException {
        try { return in.peek().ordinal() + 1; } catch (IOException e) { throw new JsonEncodingException(e); }
    }

    public void beginArray() throws JsonEncodingException {
        try { in.beginArray(); } catch (IOException e) { throw new JsonEncodingException(e); }
    }

    public void endArray() throws JsonEncodingException {
        try { in.endArray(); } catch (IOException e) { throw new JsonEncodingException(e); }
    }

    public double nextDouble() throws JsonEncodingException {
        try { return in.nextDouble(); } catch (IOException e) { throw new JsonEncodingException(e); }
    }
}
