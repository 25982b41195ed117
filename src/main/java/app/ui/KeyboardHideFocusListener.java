/*
 * Acts only when focus is lost; gaining focus does nothing here.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.nativex.statussaver.CountryActivity;

// Hides the soft keyboard when the country search loses focus.
public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    private final CountryActivity activity;

    public KeyboardHideFocusListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token of the view that just lost focus says which window's keyboard to
            // close; flag 0 sets no special hide conditions.
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
