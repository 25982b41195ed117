/*
 * Shared click handler whose kind picks both the fragment type and the action. Kind 0, on the
 * recent-images fragment, reads the current status-source preference. If the matching package is
 * installed, it opens the folder picker at that source's status path; otherwise it shows a toast.
 * Any exception sends the user to the all-files access settings screen. Any other kind, on the
 * saved fragment, fades out its notifications layout and reloads the saved files.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import utils.Constants;
import utils.PreferenceHelper;
import utils.StatusHelper;

public final class SourceSwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object fragment;

    public SourceSwitchClickListener(Fragment fragment, int kind) {
        this.kind =kind;
        this.fragment =fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0: {
                WhatsappRecentImagesFragment fragment=(WhatsappRecentImagesFragment) this.fragment;
                try {
                    // A missing preference counts as source 0; sources 0 and 1 each pair a status
                    // path with a package name, and any other value does nothing.
                    int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
                    if (source == 0) {
                        String statusPath = Constants.getWhatsAppStatusPath();
                        if (StatusHelper.isAppInstalled(fragment.getActivity(), "com.whatsapp")) {
                            fragment.openFolderPicker(statusPath);
                        } else {
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.whatsapp_not_installed, "WhatsApp"), Toast.LENGTH_SHORT).show();
                        }
                    } else if (source == 1) {
                        String businessPath = Constants.getBusinessStatusPath();
                        if (StatusHelper.isAppInstalled(fragment.getActivity(), "com.whatsapp.w4b")) {
                            fragment.openFolderPicker(businessPath);
                            // Returning here has the same effect as reaching the break, since
                            // nothing follows the switch.
                            return;
                        } else {
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.whatsapp_not_installed, "WhatsApp Business"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from the preference read, path lookup, install check or picker
                    // opens the all-files access settings screen, with request code 1234 tagging
                    // the result.
                    Intent intent = new Intent();
                    intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    fragment.startActivityForResult(intent, 1234);
                }
            }
            break;
            default: {
                WhatsappSavedFragment fragment=(WhatsappSavedFragment) this.fragment;
                // The listener is attached before the animation starts so it sees this run;
                // refreshFiles is called at once, not after the fade ends.
                fragment.fadeOutAnimation.setAnimationListener(new SavedFadeOutListener(fragment));
                fragment.notificationsLayout.startAnimation(fragment.fadeOutAnimation);
                fragment.refreshFiles();
            }
        }
    }
}
