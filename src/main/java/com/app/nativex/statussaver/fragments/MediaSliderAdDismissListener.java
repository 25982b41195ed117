/*
 * Ad-dismiss callback that asks AdManager to show an ad on the fragment's activity; set fragment
 * before dismiss runs.
 */
package com.app.nativex.statussaver.fragments;

import utils.AdManager;

class MediaSliderAdDismissListener implements AdManager.AdDismissListener {

    public MediaSliderBottomsheetFragment fragment;

    @Override
    public void dismiss() {
        AdManager.showAd(this.fragment.activity);
    }
}
