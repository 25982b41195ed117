package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

import com.app.nativex.statussaver.MyApp;

import utils.Constants;
import utils.PreferenceHelper;

public final class StatusSourceChoiceClickListener implements View.OnClickListener {

    public final WhatsappRecentVideosFragment dialog;
    public final Dialog dialog2;

    public StatusSourceChoiceClickListener(WhatsappRecentVideosFragment dialog, Dialog dialog2) {
        this.dialog=dialog;
        this.dialog2=dialog2;
    }

    @Override
    public final void onClick(View v) {
        this.dialog2.dismiss();
        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
        if (source == 0) {
            String statusPath = Constants.getWhatsAppStatusPath();
            dialog.openFolderPicker(statusPath);
        } else if (source == 1) {
            String businessPath = Constants.getBusinessStatusPath();
            dialog.openFolderPicker(businessPath);
        }
    }
}
