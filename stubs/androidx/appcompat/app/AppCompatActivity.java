// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose action bar is the framework one, wrapped as a WindowDecorActionBar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private WindowDecorActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new WindowDecorActionBar(bar);
        }
        return supportActionBar;
    }
}
