/*
 * Closes the dialog, then asks the owning WhatsappRecentImagesFragment to launch its tree picker
 * at a fixed document-tree URI using that fragment's treePermissionLauncher.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

public final class VideosFolderGrantClickListener implements View.OnClickListener {
    public final WhatsappRecentImagesFragment owner;
    public final Dialog dialog;

    public VideosFolderGrantClickListener(WhatsappRecentImagesFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        owner.launchTreePicker("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA",
                owner.treePermissionLauncher);
    }
}
