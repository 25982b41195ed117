// Stand-in for material's EndIconDelegate (named textfield.SavedSheetShowListener in the code): the TextInputLayout whose end icon it sets up.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SavedSheetShowListener {
    public final TextInputLayout layout;
    public final int customEndIcon;

    public SavedSheetShowListener(TextInputLayout layout, int customEndIcon) {
        this.layout = layout;
        this.customEndIcon = customEndIcon;
    }

    public abstract void resetEndIcon();
}
