package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

import com.app.nativex.statussaver.MyApp;

import z2.Constants;
import z2.PreferenceHelper;

public final class ImagesSourceChoiceClickListener implements View.OnClickListener {
    public final WhatsappRecentImagesFragment$2 owner;
    public final Dialog dialog;

    public ImagesSourceChoiceClickListener(WhatsappRecentImagesFragment$2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WhatsappRecentImagesFragment$2 owner = this.owner;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        int source = PreferenceHelper.getInstance(MyApp.context).preferences.getInt("currentstatussource", 0);
        String path;
        if (source == 0) {
            path = Constants.getWhatsAppStatusPath();
        } else {
            if (source != 1) {
                return;
            }
            path = Constants.getBusinessStatusPath();
        }
        WhatsappRecentImagesFragment fragment = owner.this$0;
        fragment.checkFolderAccess(path);
    }
}
