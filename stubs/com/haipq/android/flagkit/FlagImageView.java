// Stand-in for com.haipq.android.flagkit.FlagImageView: shows drawable flag_<iso lower-case> when the app has one, else nothing.
package com.haipq.android.flagkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

public class FlagImageView extends ImageView {
    public FlagImageView(Context context) {
        super(context);
    }

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String iso) {
        int id = iso == null ? 0 : getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ROOT), "drawable", getContext().getPackageName());
        if (id != 0) {
            setImageResource(id);
        } else {
            setImageDrawable(null);
        }
    }
}
