// Stand-in for libphonenumber's Phonenumber.PhoneNumber (obfuscated wa.h): the real parsed number, with its values in the fields the code reads.
package phone;

import com.google.i18n.phonenumbers.Phonenumber;

public class ParsedNumber extends Phonenumber.PhoneNumber {
    public final int r;
    public final long s_3;
    public final boolean z;
    public final String A;
    public final boolean t;
    public final String u;

    ParsedNumber(Phonenumber.PhoneNumber number) {
        mergeFrom(number);
        r = getCountryCode();
        s_3 = getNationalNumber();
        z = hasRawInput();
        A = getRawInput();
        t = hasExtension();
        u = getExtension();
    }
}
