/*
 * Click handler that first closes its dialog, then has the recent-videos fragment request access
 * to a fixed document-tree URI, with the result sent to the fragment's downloadFolderLauncher.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;


public final class StatusFolderPickerClickListener implements View.OnClickListener {

    public final WhatsappRecentVideosFragment fragment;
    public final Dialog dialog;

    public StatusFolderPickerClickListener(WhatsappRecentVideosFragment fragment, Dialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        fragment.requestTreeAccess("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA", fragment.downloadFolderLauncher);
    }
}
