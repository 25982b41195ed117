/*
 * Leaves multi-select mode when clicked. It hides the selection bar, shows the header and tabs
 * again, and lets the pager swipe. It then turns multi-select off only for the images, videos or
 * saved page that the pager is showing.
 */
package com.app.nativex.statussaver;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.app.nativex.statussaver.views.CustomViewPager;

public class ExitSelectionClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;
    public ExitSelectionClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.selectionBar.setVisibility(View.GONE);
        activity.headerLayout.setVisibility(View.VISIBLE);
        activity.tabsContainer.setVisibility(View.VISIBLE);
        CustomViewPager pager = activity.viewPager;
        // The pager blocks swiping while a selection is open. Clearing the flag and calling
        // invalidate puts the restored state on screen at once.
        pager.swipeDisabled = Boolean.FALSE;
        pager.invalidate();
        // Only the visible page's handler and mode flag are reset. A page of any other type, or a
        // null fragment, matches no branch, so all three flags stay as they were.
        Fragment current = activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());
        if (current instanceof WhatsappRecentImagesFragment) {
            activity.imagesSelection.onMultiselectChanged(false);
            activity.imagesSelectionMode = Boolean.FALSE;
        } else if (current instanceof WhatsappRecentVideosFragment) {
            activity.videosSelection.onMultiselectChanged(false);
            activity.videosSelectionMode = Boolean.FALSE;
        } else if (current instanceof WhatsappSavedFragment) {
            activity.savedSelection.onMultiselectChanged(false);
            activity.savedSelectionMode = Boolean.FALSE;
        }
    }
}
