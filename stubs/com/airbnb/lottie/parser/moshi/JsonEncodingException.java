// Stand-in for Lottie's JSON encoding error (an IOException).
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

public class JsonEncodingException extends IOException {
    public JsonEncodingException(Throwable cause) {
        super(cause);
    }
}
