// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose action bar is the framework one, wrapped as CompatActionBar.
package compat;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
    private CompatActionBar compatActionBar;

    public CompatActionBar getCompatActionBar() {
        ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (compatActionBar == null || compatActionBar.bar != bar) {
            compatActionBar = new CompatActionBar(bar);
        }
        return compatActionBar;
    }
}
