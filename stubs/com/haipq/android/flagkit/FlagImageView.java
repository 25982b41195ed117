// Stand-in for com.haipq.android.flagkit.FlagImageView: shows drawable flag_<iso lower-case> when the app has one, else a plain placeholder (the flags are not shipped).
package com.haipq.android.flagkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.nativex.statussaver.R;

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
        setImageResource(id != 0 ? id : R.drawable.flag_placeholder);
    }
}
