/*
 * Animation callback that hides the given fragment's notificationsLayout when the animation ends;
 * its start and repeat callbacks do nothing.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.view.animation.Animation;

class RecentImagesFadeOutListener implements Animation.AnimationListener {

    public final WhatsappRecentImagesFragment fragment;

    public RecentImagesFadeOutListener(WhatsappRecentImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also frees the layout's space.
        this.fragment.notificationsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
