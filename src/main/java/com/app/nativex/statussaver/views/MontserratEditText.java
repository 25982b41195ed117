package com.app.nativex.statussaver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

// Text field of the Montserrat-styled forms (the font itself is not shipped).
public class MontserratEditText extends EditText {
    public MontserratEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
