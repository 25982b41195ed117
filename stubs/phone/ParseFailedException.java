// Stand-in for libphonenumber's NumberParseException: carries the real library's parse failure.
package phone;

import com.google.i18n.phonenumbers.NumberParseException;

public class ParseFailedException extends Exception {
    public ParseFailedException(NumberParseException cause) {
        super(cause.getMessage(), cause);
    }
}
