/*
 * End-icon delegate for a TextInputLayout; resetting it removes the end icon's click listener,
 * drawable and content description, so no end icon content is left.
 */
package textfield;

import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;

public class EndIconResetter extends EndIconDelegate {
    public EndIconResetter(TextInputLayout layout) {
        super(layout, 0);
    }

    @Override
    public void resetEndIcon() {
        this.layout.setEndIconOnClickListener(null);
        this.layout.setEndIconDrawable(null);
        this.layout.setEndIconContentDescription(null);
    }
}
