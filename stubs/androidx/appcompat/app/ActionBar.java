// Stand-in for androidx.appcompat.app.ActionBar: the display option flags and setDisplayOptions.
package androidx.appcompat.app;

public abstract class ActionBar {
    public static final int DISPLAY_SHOW_HOME = 2;
    public static final int DISPLAY_HOME_AS_UP = 4;

    public abstract void setDisplayOptions(int options, int mask);
}
