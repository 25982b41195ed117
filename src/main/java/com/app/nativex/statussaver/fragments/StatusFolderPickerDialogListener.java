package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

import utils.Constants;

public final class StatusFolderPickerDialogListener implements View.OnClickListener {

    public final WhatsappRecentVideosFragmentClosure9 fragment;
    public final Dialog dialog;

    public StatusFolderPickerDialogListener(WhatsappRecentVideosFragmentClosure9 fragment, Dialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        String[] permissions = Constants.PERMISSIONS;
        fragment.outer.launchTreePicker("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA",fragment.outer.treePermissionLauncher);
    }
}
