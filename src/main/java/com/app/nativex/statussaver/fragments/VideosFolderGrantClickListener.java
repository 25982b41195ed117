package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

public final class VideosFolderGrantClickListener implements View.OnClickListener {
    public final WhatsappRecentImagesFragment$9 owner;
    public final Dialog dialog;

    public VideosFolderGrantClickListener(WhatsappRecentImagesFragment$9 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WhatsappRecentImagesFragment$9 owner = this.owner;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        WhatsappRecentImagesFragment fragment = owner.this$0;
        fragment.requestFolderAccess("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA",
                fragment.folderLauncher);
    }
}
