/*
 * load reads the countries asset as text, parses it with Gson into a List<CountryModel> through
 * the type token, and wraps it in a CountryList. Lookups scan that list in order.
 */
package countries;

import android.content.Context;

import com.app.nativex.statussaver.models.CountryModel;

import java.util.List;

import app.ui.CountryListTypeToken;
import data.CountriesJsonReader;
import json.JsonMapper;

// The countries of the countries asset, looked up by ISO code.
public final class CountryRepository {
    public static CountryList load(Context context) {
        List<CountryModel> countries = new JsonMapper().parse(CountriesJsonReader.read(context), new CountryListTypeToken(context).type);
        return new CountryList(countries);
    }

    public static final class CountryList {
        private final List<CountryModel> countries;

        CountryList(List<CountryModel> countries) {
            this.countries = countries;
        }

        // the network gives lower-case ISO codes ("us"), the asset upper-case ones
        public int findIndexByIso(String iso) {
            for (int i = 0; i < countries.size(); i++) {
                // Returns the first match; when nothing matches, the loop ends and the result is
                // -1.
                if (countries.get(i).getCode().equalsIgnoreCase(iso)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Throws IndexOutOfBoundsException for -1, so a miss from findIndexByIso must be checked
         * first.
         */
        public CountryModel get(int index) {
            return countries.get(index);
        }
    }
}
