/*
 * Reacts to each edit of the country search text; the other two TextWatcher callbacks stay empty
 * because only the new text matters.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.nativex.statussaver.CountryActivity;

// Country search: filters the list by name and shows the clear button while there is text.
public final class CountrySearchTextWatcher implements TextWatcher {
    private final CountryActivity activity;
    private final AppCompatImageView clearButton;

    public CountrySearchTextWatcher(CountryActivity activity, AppCompatImageView clearButton) {
        this.activity = activity;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every keystroke with the whole current text, and the list then jumps
        // back to its first row so the top match is in view.
        activity.adapter.filter(s.toString());
        activity.countriesList.scrollToPosition(0);
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
