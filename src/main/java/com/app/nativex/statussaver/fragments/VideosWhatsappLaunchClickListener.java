/*
 * On click, picks the status path for the saved source and opens the fragment's folder picker only
 * if the matching app package is installed; otherwise it shows a short toast naming the missing
 * app. Any exception along the way instead starts the all-files-access settings screen with
 * request code 1234.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import utils.Constants;
import utils.PreferenceHelper;
import utils.StatusHelper;

public final class VideosWhatsappLaunchClickListener implements View.OnClickListener {
    public final WhatsappRecentVideosFragment fragment;

    public VideosWhatsappLaunchClickListener(WhatsappRecentVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Source 0 checks package com.whatsapp and 1 checks com.whatsapp.w4b; any other value
            // returns silently with no toast.
            int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
            String path;
            String message;
            if (source == 0) {
                path = Constants.getWhatsAppStatusPath();
                if (StatusHelper.isAppInstalled(fragment.getActivity(), "com.whatsapp")) {
                    fragment.openFolderPicker(path);
                    return;
                }
                message = fragment.getString(R.string.whatsapp_not_installed, "WhatsApp");
            } else {
                if (source != 1) {
                    return;
                }
                path = Constants.getBusinessStatusPath();
                if (StatusHelper.isAppInstalled(fragment.getActivity(), "com.whatsapp.w4b")) {
                    fragment.openFolderPicker(path);
                    return;
                }
                message = fragment.getString(R.string.whatsapp_not_installed, "WhatsApp Business");
            }
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // fall back to the all-files access settings screen
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            // The settings screen's result comes back to the fragment's onActivityResult under
            // request code 1234.
            fragment.startActivityForResult(intent, 1234);
        }
    }
}
