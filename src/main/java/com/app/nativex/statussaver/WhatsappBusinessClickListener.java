/*
 * Makes source 1 the current status source when clicked. It runs the shared source handling, saves
 * the choice, and updates the title and, when one exists, the icon. It then refreshes the image
 * and video lists, moving the pager off the chat or saved page. Last, it closes the start drawer
 * if that drawer is open.
 */
package com.app.nativex.statussaver;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.fragments.DirectChatFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;

import androidx.core.content.ContextCompat;
import utils.Constants;
import utils.PreferenceHelper;

public class WhatsappBusinessClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;

    public WhatsappBusinessClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WhatsappActivity.onSourceClicked(activity, v);
        // Stores 1 under "currentstatussource" with apply(), which writes in the background. The
        // other source listeners write 0 and 2 under the same key.
        PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putInt("currentstatussource", 1).apply();
        activity.sourceTitleView.setText(R.string.whatsapp_business);
        // A returned 0 means there is no drawable for the source. The icon view is changed only
        // for a non-zero id, so the old icon stays otherwise.
        int icon = Constants.getSourceIcon(1);
        if (icon != 0) {
            activity.sourceIconView.setImageDrawable(ContextCompat.getDrawable(activity, icon));
        }

        // Every matched branch refreshes both lists. The chat and saved pages first move the pager
        // to item 1, and the images page stays as it is.
        Fragment current = activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());
        if (current instanceof DirectChatFragment) {
            activity.viewPager.setCurrentItem(1);
            activity.imagesRefresher.refresh();
            activity.videosRefresher.refresh();
        } else if (current instanceof WhatsappRecentImagesFragment) {
            activity.imagesRefresher.refresh();
            activity.videosRefresher.refresh();
        } else if (current instanceof WhatsappRecentVideosFragment) {
            // The videos page sets item 2 and refreshes videos before images. A fragment of any
            // other type, or null, gets no refresh.
            activity.viewPager.setCurrentItem(2);
            activity.videosRefresher.refresh();
            activity.imagesRefresher.refresh();
        } else if (current instanceof WhatsappSavedFragment) {
            activity.viewPager.setCurrentItem(1);
            activity.imagesRefresher.refresh();
            activity.videosRefresher.refresh();
        }

        // The drawer is closed last, and only if it is open at the start edge.
        if (activity.drawerLayout.isDrawerOpen(Gravity.START))
            activity.drawerLayout.closeDrawer(Gravity.START);
    }
}
