// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical LinearLayout keeping its end icon (listener, drawable, description).
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    View.OnClickListener endIconListener;
    Drawable endIconDrawable;
    CharSequence endIconDescription;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * End icon values are only stored: no icon is shown and the listener is never called, unlike
     * the material widget.
     */
    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconListener = listener;
    }

    public void setEndIconDrawable(Drawable drawable) {
        endIconDrawable = drawable;
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconDescription = description;
    }
}
