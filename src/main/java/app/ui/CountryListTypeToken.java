/*
 * Subclassing TypeToken captures List<CountryModel> as a Type, so Gson can build a typed list of
 * countries from the asset.
 */
package app.ui;

import android.content.Context;

import com.app.nativex.statussaver.models.CountryModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

// Gson type of the countries asset: List<CountryModel>.
public class CountryListTypeToken extends TypeToken<List<CountryModel>> {
    public final Type type = getType();

    public CountryListTypeToken(Context context) {
    }
}
