/*
 * Animation listener for the fragment's fade-out. When the animation ends it sets
 * notificationsLayout to GONE, so the bar stops taking space and touches only after it has fully
 * faded.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.view.animation.Animation;

class RecentVideosNewFadeOutListener implements Animation.AnimationListener {
      public final WhatsappRecentVideosFragmentNew fragment;

      public RecentVideosNewFadeOutListener(WhatsappRecentVideosFragmentNew fragment) {
          this.fragment = fragment;
      }

      @Override
      public void onAnimationStart(Animation animation) { }

      @Override
      public void onAnimationEnd(Animation animation) {

          fragment.notificationsLayout.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) { }
  }
