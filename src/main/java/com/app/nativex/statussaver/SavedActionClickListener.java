/*
 * Forwards a click to the share action of the page the pager shows, for the recent images, recent
 * videos and saved pages.
 */
package com.app.nativex.statussaver;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;

public class SavedActionClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;
    public SavedActionClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The fragment is found from the pager's current item at click time, so the action follows
        // the visible page. Any other type, or a null fragment, shares nothing.
        Fragment current = activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());
        if (current instanceof WhatsappRecentImagesFragment) {
            activity.imagesActions.onShare();
        } else if (current instanceof WhatsappRecentVideosFragment) {
            activity.videosActions.onShare();
        } else if (current instanceof WhatsappSavedFragment) {
            activity.savedActions.onShare();
        }
    }
}
