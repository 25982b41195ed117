package app.ui;

import android.view.View;

import com.app.nativex.statussaver.CountryActivity;

// Clear button of the country search: empties the search, which brings back the whole list.
public final class SearchClearClickListener implements View.OnClickListener {
    private final CountryActivity activity;

    public SearchClearClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
    }
}
