/*
 * Click handler that fades out the recent-videos fragment's notifications layout and refreshes its
 * state. The fade-out listener is attached before the animation starts, so it receives that run's
 * callbacks.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;

public final class AnimatedRefreshClickListener implements View.OnClickListener {

    public final WhatsappRecentVideosFragmentNew fragment;

    public AnimatedRefreshClickListener(WhatsappRecentVideosFragmentNew fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View v) {
            fragment.fadeOutAnimation.setAnimationListener(new RecentVideosNewFadeOutListener(fragment));
            fragment.notificationsLayout.startAnimation(fragment.fadeOutAnimation);
            fragment.refreshState();
    }

}
