/*
 * Callback for a multiple-permission request from the new recent-videos fragment. It ANDs the
 * granted flags in the result map. When all are granted, each selected video is saved through
 * FileSaver, the saved list is reloaded, the adapter is told permission is granted and the
 * fragment refreshes. Otherwise the adapter is told permission is denied and a toast says so.
 */
package com.app.nativex.statussaver.fragments;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.Constants;
import utils.FileSaver;
import utils.StatusHelper;

public final class RecentVideosNewPermissionResultHandler implements ActivityResultCallback {

    public final WhatsappRecentVideosFragmentNew fragment;

    public RecentVideosNewPermissionResultHandler(WhatsappRecentVideosFragmentNew fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map<String, Boolean> grantResults = (Map<String, Boolean>) result;
        // Starting at true means an empty result map counts as all granted, and a single false
        // keeps the result false.
        boolean allGranted = true;
        for (Boolean granted : grantResults.values()) {
            allGranted &= granted;
        }
        if (allGranted) {
            List<VideoModel> selectedVideos = new ArrayList<>();
            try {
                for (VideoModel videoModel : fragment.videoModels) {
                    if (videoModel.isSelected()) {
                        selectedVideos.add(videoModel);
                        fragment.getActivity();
                        StatusHelper.prepare();
                        String str_path = videoModel.getStr_path();
                        String fileName = str_path.substring(str_path.lastIndexOf("/") + 1);
                        new File(Constants.SAVE_DIRECTORY);
                        try{
                            // The stored path string is parsed as a Uri and handed to FileSaver
                            // with the activity as context.
                            Uri uri = Uri.parse(str_path);
                            FileSaver.save(fragment.getActivity(), uri);
                        }catch(Exception exception){
                            exception.printStackTrace();
                            Toast.makeText(fragment.getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The reload runs once after the loop, through the static reloader on
                // WhatsappRecentVideosFragment, not once per saved video.
                WhatsappRecentVideosFragment.savedReloader.reload();
                fragment.adapter.setPermissionGranted(Boolean.TRUE);
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permissiion_granted),
                        Toast.LENGTH_LONG).show();
                fragment.refreshState();
            } catch (Exception e) {
                e.printStackTrace();
                fragment.refreshState();
            }
        } else {
            fragment.adapter.setPermissionGranted(Boolean.FALSE);
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permission_denied),
                    Toast.LENGTH_LONG).show();
        }
    }
}
