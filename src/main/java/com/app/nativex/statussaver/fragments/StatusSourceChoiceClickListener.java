/*
 * Click handler that closes its dialog and opens the fragment's folder picker at the status path
 * for the current source preference. Source 0, also the default when unset, and source 1 each take
 * their own path from Constants, and other values only close the dialog. Unlike
 * SourceSwitchClickListener, it does not check whether the matching package is installed.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

import com.app.nativex.statussaver.MyApp;

import utils.Constants;
import utils.PreferenceHelper;

public final class StatusSourceChoiceClickListener implements View.OnClickListener {

    public final WhatsappRecentVideosFragment fragment;
    public final Dialog dialog;

    public StatusSourceChoiceClickListener(WhatsappRecentVideosFragment fragment, Dialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
        if (source == 0) {
            String statusPath = Constants.getWhatsAppStatusPath();
            fragment.openFolderPicker(statusPath);
        } else if (source == 1) {
            String businessPath = Constants.getBusinessStatusPath();
            fragment.openFolderPicker(businessPath);
        }
    }
}
