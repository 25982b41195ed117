// Stand-in for Lottie's ValueParser: parses one value from JSON.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonEncodingException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonEncodingException;
}
