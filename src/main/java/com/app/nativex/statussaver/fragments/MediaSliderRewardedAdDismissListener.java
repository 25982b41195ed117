/*
 * Rewarded-ad dismiss callback that asks RewardedAdManager to show an ad on the fragment's
 * activity; set fragment before dismiss runs.
 */
package com.app.nativex.statussaver.fragments;

import utils.RewardedAdManager;

class MediaSliderRewardedAdDismissListener implements RewardedAdManager.DismissListener {

    public MediaSliderBottomsheetFragment fragment;

    @Override
    public void dismiss() {
        RewardedAdManager.showAd(this.fragment.activity);
    }
}
