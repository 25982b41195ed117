// Stand-in for androidx.appcompat WindowDecorActionBar: setDisplayFlags = setDisplayOptions; toolbar = its DecorToolbar; over the framework ActionBar.
package compat;

import android.app.ActionBar;

public class CompatActionBar {
    final ActionBar bar;
    public final DecorToolbar toolbar;

    public CompatActionBar(ActionBar bar) {
        this.bar = bar;
        this.toolbar = new DecorToolbar();
    }

    public void setDisplayFlags(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }

    public class DecorToolbar {
        public void setHomeEnabled(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
