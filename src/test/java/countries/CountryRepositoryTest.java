/*
 * Tests, run on the Robolectric application context, for the country data behind the app's picker:
 * lookup by ISO code, and a check of the bundled JSON against libphonenumber.
 */
package countries;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.app.nativex.statussaver.models.CountryModel;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.CountryListTypeToken;
import data.CountriesJsonReader;
import json.JsonMapper;

@RunWith(RobolectricTestRunner.class)
public class CountryRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void findsTheNetworkIsoIgnoringCase() {
        CountryRepository.CountryList countries = CountryRepository.load(context);
        // Lower-case us must find the entry whose code is US.
        CountryModel us = countries.get(countries.findIndexByIso("us"));
        assertEquals("US", us.getCode());
        assertEquals("+1", us.getDial_code());
        assertEquals("United States", us.getName());
        // An unknown code gives -1, not an exception.
        assertEquals(-1, countries.findIndexByIso("zz"));
    }

    @Test
    public void pickerListHasEveryRegionWithItsDialCode() {
        List<CountryModel> list = new JsonMapper().parse(CountriesJsonReader.read(context), new CountryListTypeToken(context).type);
        Map<String, String> dialCodes = new HashMap<>();
        for (CountryModel country : list) {
            dialCodes.put(country.getCode(), country.getDial_code());
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // Equal sizes plus every supported region present in the map mean the list has no
        // duplicate or extra codes; for region US the expected dial code is +1.
        assertEquals(util.getSupportedRegions().size(), list.size());
        for (String region : util.getSupportedRegions()) {
            // The region is the assertion message, so a failure names the country.
            assertEquals(region, "+" + util.getCountryCodeForRegion(region), dialCodes.get(region));
        }
    }
}
