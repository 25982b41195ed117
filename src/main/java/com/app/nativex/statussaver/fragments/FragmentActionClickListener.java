/*
 * Shared click handler whose kind chooses the action. Kind 0 dismisses an exit bottom sheet. Any
 * other kind treats the fragment as the saved-media fragment and, when read access to a fixed
 * document-tree URI is not granted, launches the system folder picker. The constructor accepts any
 * Fragment, but onClick casts it according to kind, so a kind paired with the wrong fragment type
 * throws ClassCastException.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.content.pm.PackageManager;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.TreeDocumentFile;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import utils.Constants;

public final class FragmentActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object fragment;

    public FragmentActionClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0: {
                // The cast requires an ExitBottomSheetFragment; dismiss is inherited from
                // BottomSheetDialogFragment.
                BottomSheetDialogFragment fragment=(ExitBottomSheetFragment) this.fragment;
                fragment.dismiss();
            }
            break;
            default: {
                WhatsappSavedFragment fragment=(WhatsappSavedFragment) this.fragment;

                    // The permission check uses this URI; the same string is parsed again below to
                    // set where the picker opens.
                    Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
                    // Prepare a folder picker when access to the status folder is missing
                    if (fragment.getActivity().checkUriPermission(treeUri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                        try {
                            Uri folderUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
                            DocumentFile documentFile = DocumentFile.fromTreeUri(fragment.getActivity(), folderUri);
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            intent.setFlags(195);
                            // The initial-location extra is honored only from API 26 (O), so older
                            // devices open the picker at its default location.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The cast assumes fromTreeUri returned a TreeDocumentFile, whose
                                // mUri field supplies the starting tree URI.
                                intent.putExtra("android.provider.extra.INITIAL_URI", ((TreeDocumentFile) documentFile).mUri);
                            }
                            // The chosen tree comes back through the fragment's treeLauncher
                            // callback; the null argument means no launch options.
                            fragment.treeLauncher.launch(intent, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If building or launching the picker throws, the handler falls back
                            // to asking for the storage permissions.
                            fragment.permissionLauncher.launch(Constants.STORAGE_PERMISSIONS, null);
                        }
                    }
            }
        }
    }
}
