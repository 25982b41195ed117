/*
 * Forwards a click to the select-all action of the page the pager shows, for the recent images,
 * recent videos and saved pages.
 */
package com.app.nativex.statussaver;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;

public class SecondaryActionClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;
    public SecondaryActionClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Each page type has its own actions object on the activity, chosen here by the type of
        // the visible fragment. Any other page is ignored, so select-all does nothing there.
        Fragment current = activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());
        if (current instanceof WhatsappRecentImagesFragment) {
            activity.imagesActions.onSelectAll();
        } else if (current instanceof WhatsappRecentVideosFragment) {
            activity.videosActions.onSelectAll();
        } else if (current instanceof WhatsappSavedFragment) {
            activity.savedActions.onSelectAll();
        }
    }
}
