// Stand-in for libphonenumber's PhoneNumberUtil: its non-public parts (region map, regex cache, logger, metadata lookups, number typing, prefixing) handed on to the real library.
package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.internal.RegexCache;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class PhoneNumberHelper {
    /**
     * Nothing here sets it, whereas libphonenumber fills its instance lazily in getInstance.
     */
    public static PhoneNumberHelper instance;
    /**
     * This logger is named for this class, whereas libphonenumber names its logger after
     * PhoneNumberUtil, so level settings on that name do not reach it.
     */
    public static final Logger logger = Logger.getLogger(PhoneNumberHelper.class.getName());
    public final Map<Integer, List<String>> countryCallingCodeToRegionCodeMap;
    /**
     * This is a second cache: the wrapped PhoneNumberUtil keeps its own, so patterns compiled
     * there never land here.
     */
    public final RegexCache regexCache = new RegexCache(100);
    private final MetadataSource metadataSource;
    private final PhoneNumberUtil util;

    public PhoneNumberHelper(MetadataSource metadataSource, Map<Integer, List<String>> countryCallingCodeToRegionCodeMap) {
        this.metadataSource = metadataSource;
        this.countryCallingCodeToRegionCodeMap = countryCallingCodeToRegionCodeMap;
        try {
            Constructor<PhoneNumberUtil> constructor = PhoneNumberUtil.class.getDeclaredConstructor(MetadataSource.class, Map.class);
            constructor.setAccessible(true);
            util = constructor.newInstance(metadataSource, countryCallingCodeToRegionCodeMap);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("PhoneNumberUtil", ex);
        }
    }

    public Phonenumber.PhoneNumber parse(String number, String regionCode) throws NumberParseException {
        return util.parse(number, regionCode);
    }

    public String getNationalSignificantNumber(Phonenumber.PhoneNumber number) {
        return util.getNationalSignificantNumber(number);
    }

    public String getRegionCodeForCountryCode(int countryCallingCode) {
        return util.getRegionCodeForCountryCode(countryCallingCode);
    }

    public PhoneMetadata getMetadataForRegion(String regionCode) {
        return util.getSupportedRegions().contains(regionCode) ? metadataSource.getMetadataForRegion(regionCode) : null;
    }

    public PhoneMetadata getMetadataForRegionOrCallingCode(int countryCallingCode, String regionCode) {
        if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(regionCode)) {
            return getMetadataForRegion(regionCode);
        }
        return util.getSupportedGlobalNetworkCallingCodes().contains(countryCallingCode)
                ? metadataSource.getMetadataForNonGeographicalRegion(countryCallingCode) : null;
    }

    public PhoneNumberUtil.PhoneNumberType getNumberTypeHelper(String nationalNumber, PhoneMetadata metadata) {
        return (PhoneNumberUtil.PhoneNumberType) call("getNumberTypeHelper", new Class<?>[]{String.class, PhoneMetadata.class},
                nationalNumber, metadata);
    }

    public void prefixNumberWithCountryCallingCode(int countryCallingCode, PhoneNumberUtil.PhoneNumberFormat numberFormat, StringBuilder formattedNumber) {
        call("prefixNumberWithCountryCallingCode", new Class<?>[]{int.class, PhoneNumberUtil.PhoneNumberFormat.class, StringBuilder.class},
                countryCallingCode, numberFormat, formattedNumber);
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
}
