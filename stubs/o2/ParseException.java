// Stand-in for Lottie's JSON read error (an IOException).
package o2;

import java.io.IOException;

public class ParseException extends IOException {
    public ParseException(Throwable cause) {
        super(cause);
    }
}
