package app.ui;

import android.view.View;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;

// Click listener shared by two screens: kind 0 closes the country picker, kind 1 dismisses the videos tab's banner.
public final class SwitchClickListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public SwitchClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ((CountryActivity) host).finish();
        } else {
            WhatsappRecentVideosFragment.dismissNotifications((WhatsappRecentVideosFragment) host, v);
        }
    }
}
