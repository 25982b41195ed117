// Stand-in for com.google.android.material.textfield.EndIconDelegate: the TextInputLayout whose end icon it sets up.
package com.google.android.material.textfield;

public abstract class EndIconDelegate {
    public final TextInputLayout layout;
    public final int customEndIcon;

    public EndIconDelegate(TextInputLayout layout, int customEndIcon) {
        this.layout = layout;
        this.customEndIcon = customEndIcon;
    }

    public abstract void resetEndIcon();
}
