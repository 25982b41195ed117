// Stand-in for libphonenumber's Phonemetadata.NumberFormat: the real format, with its values in the obfuscated fields the code reads.
package wa;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.List;

public final class e_2 {
    public final String r;
    public final String s;
    public final List<String> t;

    e_2(Phonemetadata.NumberFormat format) {
        r = format.getPattern();
        s = format.getFormat();
        t = format.leadingDigitPatterns();
    }
}
