package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

public final class FolderGrantClickListener implements View.OnClickListener {
    public final WhatsappRecentImagesFragment$10 owner;
    public final Dialog dialog;

    public FolderGrantClickListener(WhatsappRecentImagesFragment$10 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WhatsappRecentImagesFragment$10 owner = this.owner;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        WhatsappRecentImagesFragment fragment = owner.this$0;
        fragment.requestFolderAccess("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA",
                fragment.folderLauncher);
    }
}
