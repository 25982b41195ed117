/*
 * On click, attaches a new fade-out listener to the fragment's shared fade-out animation, starts
 * that animation on the notifications layout and then refreshes the fragment's view.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;

public final class RecentImagesAnimateClickListener implements View.OnClickListener {
    public final WhatsappRecentImagesFragment fragment;

    public RecentImagesAnimateClickListener(WhatsappRecentImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.fadeOutAnimation.setAnimationListener(new RecentImagesFadeOutListener(fragment));
        fragment.notificationsLayout.startAnimation(fragment.fadeOutAnimation);
        fragment.refreshView();
    }
}
