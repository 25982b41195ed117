/*
 * Hides the fragment's notificationsLayout once an animation finishes, setting it GONE so it also
 * gives up its layout space; start and repeat events do nothing.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.view.animation.Animation;

class RecentVideosFadeOutListener implements Animation.AnimationListener {
    /**
     * The layout is read through this reference when the animation ends, not when the listener is
     * built.
     */
    public final WhatsappRecentVideosFragment fragment;

    public RecentVideosFadeOutListener(WhatsappRecentVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hide the notifications bar once its animation finishes
        this.fragment.notificationsLayout.setVisibility(View.GONE);
        return;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
