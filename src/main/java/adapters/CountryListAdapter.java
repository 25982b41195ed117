/*
 * Keeps the full country list and a filtered copy that the rows show. setCountries swaps in a new
 * full list and shows all of it; filter rebuilds the shown rows from names that contain the query.
 * A tapped row puts its ISO and dial codes in the picker's result and closes the picker.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.CountryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Rows of the country picker (name, dial code), filtered by name; a tap returns the country to the caller.
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.Holder> {
    private final CountryActivity activity;
    /**
     * The list passed to setCountries is held as it is; only shown is owned and rebuilt here.
     */
    private List<CountryModel> countries = new ArrayList<>();
    private final List<CountryModel> shown = new ArrayList<>();

    public CountryListAdapter(CountryActivity activity) {
        this.activity = activity;
    }

    public void setCountries(List<CountryModel> countries) {
        this.countries = countries;
        // An empty query matches every name, because contains("") is true, so the whole list
        // shows.
        filter("");
    }

    public void filter(String query) {
        // Locale.ROOT lower-cases the query and the names the same way on any device locale, so a
        // match does not depend on language rules such as Turkish dotted i.
        String lower = query.toLowerCase(Locale.ROOT);
        shown.clear();
        for (CountryModel country : countries) {
            if (country.getName().toLowerCase(Locale.ROOT).contains(lower)) {
                shown.add(country);
            }
        }
        // The whole list is rebound, because the filtered rows can differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position indexes the filtered rows, not the full list.
        CountryModel country = shown.get(position);
        holder.name.setText(country.getName());
        holder.code.setText(country.getDial_code());
        holder.itemView.setOnClickListener(v -> {
            Intent data = new Intent();
            // The result carries the ISO code under countryIso and the dial code under
            // countryCode.
            data.putExtra("countryIso", country.getCode());
            data.putExtra("countryCode", country.getDial_code());
            // The result is set before finish so that it is the one handed back to the calling
            // screen.
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.country_name);
            code = view.findViewById(R.id.country_code);
        }
    }
}
