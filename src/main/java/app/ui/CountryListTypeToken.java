package app.ui;

import android.content.Context;

import com.app.nativex.statussaver.models.CountriesModel2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

// Gson type of the countries asset: List<CountriesModel2>.
public class CountryListTypeToken extends TypeToken<List<CountriesModel2>> {
    public final Type type = getType();

    public CountryListTypeToken(Context context) {
    }
}
