// Stand-in for libphonenumber's Phonemetadata.PhoneMetadata: the real metadata, with its values in the obfuscated fields the code reads.
package wa;

import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final PhoneMetadata metadata;
    public final int a0;
    public final boolean g0;
    public final String h0;
    public final boolean q0;
    public final String r0;
    public final List<e_2> n0;
    public final List<e_2> o0;

    public f_2(PhoneMetadata metadata) {
        this.metadata = metadata;
        a0 = metadata.getCountryCode();
        g0 = metadata.hasPreferredExtnPrefix();
        h0 = metadata.getPreferredExtnPrefix();
        q0 = metadata.hasLeadingDigits();
        r0 = metadata.getLeadingDigits();
        n0 = formats(metadata.getNumberFormatList());
        o0 = formats(metadata.getIntlNumberFormatList());
    }

    private static List<e_2> formats(List<Phonemetadata.NumberFormat> formats) {
        List<e_2> list = new ArrayList<>();
        for (Phonemetadata.NumberFormat format : formats) {
            list.add(new e_2(format));
        }
        return list;
    }
}
