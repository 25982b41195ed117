// Stand-in for libphonenumber's CountryCodeToRegionCodeMap: the real calling code to regions map.
package regions;

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap;

import java.util.List;
import java.util.Map;

public final class RegionCodes {
    public static Map<Integer, List<String>> getCountryCodeMap() {
        return CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap();
    }
}
