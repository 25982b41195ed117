/*
 * On click, closes the dialog and opens the images fragment's folder picker at the status folder
 * for the source saved in preferences.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

import com.app.nativex.statussaver.MyApp;

import utils.Constants;
import utils.PreferenceHelper;

public final class ImagesSourceChoiceClickListener implements View.OnClickListener {
    public final WhatsappRecentImagesFragment owner;
    public final Dialog dialog;

    public ImagesSourceChoiceClickListener(WhatsappRecentImagesFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Source 0 selects the WhatsApp status path and 1 the Business path; any other value, such
        // as 2, returns after the dialog is already dismissed, so no picker opens.
        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
        String path;
        if (source == 0) {
            path = Constants.getWhatsAppStatusPath();
        } else {
            if (source != 1) {
                return;
            }
            path = Constants.getBusinessStatusPath();
        }
        owner.openFolderPicker(path);
    }
}
