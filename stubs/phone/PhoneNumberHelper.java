// Stand-in for libphonenumber's PhoneNumberUtil (obfuscated wa.d_2): parsing, metadata and number typing handed on to the real library.
package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.internal.RegexCache;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import support.MetadataStore;
import wa.f_2;

public class PhoneNumberHelper {
    public static PhoneNumberHelper instance;
    public static final Logger h = Logger.getLogger(PhoneNumberHelper.class.getName());
    public final Map<Integer, List<String>> b;
    public final Patterns e = new Patterns();
    private final MetadataStore store;
    private final PhoneNumberUtil util;

    public PhoneNumberHelper(MetadataStore store, Map<Integer, List<String>> countryCodeToRegions) {
        this.store = store;
        b = countryCodeToRegions;
        util = PhoneNumberUtil.createInstance(store.loader);
    }

    public ParsedNumber parse(String number, String regionCode) throws ParseFailedException {
        try {
            return new ParsedNumber(util.parse(number, regionCode));
        } catch (NumberParseException ex) {
            throw new ParseFailedException(ex);
        }
    }

    public String f(ParsedNumber number) {
        return util.getNationalSignificantNumber(number);
    }

    public String i(int countryCallingCode) {
        return util.getRegionCodeForCountryCode(countryCallingCode);
    }

    public f_2 d(String regionCode) {
        return util.getSupportedRegions().contains(regionCode) ? new f_2(store.source.getMetadataForRegion(regionCode)) : null;
    }

    public f_2 e(int countryCallingCode, String regionCode) {
        if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(regionCode)) {
            return d(regionCode);
        }
        return util.getSupportedGlobalNetworkCallingCodes().contains(countryCallingCode)
                ? new f_2(store.source.getMetadataForNonGeographicalRegion(countryCallingCode)) : null;
    }

    // PhoneNumberType as ordinal + 1 (12 = UNKNOWN), from the library's own private helper
    public int h(String nationalNumber, f_2 metadata) {
        return ((PhoneNumberUtil.PhoneNumberType) call("getNumberTypeHelper", new Class<?>[]{String.class, PhoneMetadata.class},
                nationalNumber, metadata.metadata)).ordinal() + 1;
    }

    // format as ordinal + 1 of PhoneNumberFormat (2 = INTERNATIONAL)
    public void q(int countryCallingCode, int format, StringBuilder number) {
        call("prefixNumberWithCountryCallingCode", new Class<?>[]{int.class, PhoneNumberUtil.PhoneNumberFormat.class, StringBuilder.class},
                countryCallingCode, PhoneNumberUtil.PhoneNumberFormat.values()[format - 1], number);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = PhoneNumberUtil.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(util, args);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(name, ex);
        }
    }

    public static final class Patterns extends RegexCache {
        Patterns() {
            super(100);
        }

        public java.util.regex.Pattern a(String regex) {
            return getPatternForRegex(regex);
        }
    }
}
