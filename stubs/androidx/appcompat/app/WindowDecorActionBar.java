// Stand-in for androidx.appcompat.app.WindowDecorActionBar: setDisplayOptions and its DecorToolbar (mDecorToolbar), over the framework ActionBar.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
    final android.app.ActionBar bar;
    public final DecorToolbar mDecorToolbar;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        this.bar = bar;
        this.mDecorToolbar = new DecorToolbar();
    }

    @Override
    public void setDisplayOptions(int options, int mask) {
        // Passed straight to the framework ActionBar; androidx's WindowDecorActionBar applies the
        // options to its DecorToolbar instead.
        bar.setDisplayOptions(options, mask);
    }

    public class DecorToolbar {
        public void setHomeButtonEnabled(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
