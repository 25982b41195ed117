/*
 * Starts a download of the selected items on the recent images page or the recent videos page,
 * whichever the pager shows when clicked.
 */
package com.app.nativex.statussaver;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;

public class RecentItemsActionClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;
    public RecentItemsActionClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The page is looked up at click time. The saved page and any other page have no branch,
        // so a click there does nothing.
        Fragment current = activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());
        if (current instanceof WhatsappRecentImagesFragment) {
            activity.imagesActions.onDownload();
        } else if (current instanceof WhatsappRecentVideosFragment) {
            activity.videosActions.onDownload();
        }
    }
}
