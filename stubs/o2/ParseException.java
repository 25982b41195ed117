// Minimal stand-in (internals helper's class) for Lottie's JSON parse exception.
package o2;

import java.io.IOException;

public class ParseException extends IOException {
}
