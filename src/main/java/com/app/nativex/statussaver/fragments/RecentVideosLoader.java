/*
 * Rebuilds the recent-videos fragment's list of video entries: it loads status files, sorts them
 * newest first, keeps those with an .mp4 or .gif ending and then posts a
 * RecentVideosAdapterUpdater through the fragment's handler to show them.
 */
package com.app.nativex.statussaver.fragments;

import android.net.Uri;

import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final class RecentVideosLoader implements Runnable {
    public final WhatsappRecentVideosFragmentNew fragment;

    public RecentVideosLoader(WhatsappRecentVideosFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Failures are printed and swallowed; the update below is still posted with whatever
        // entries were added so far.
        try {
            fragment.videoModels = new ArrayList<>();
            if ((fragment.uriFileModels = fragment.loadStatuses()).size() > 0) {
                // newest first
                fragment.uriFileModels.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
            }
            for (int i = 0; i < fragment.uriFileModels.size(); i++) {
                UriFileModel model = fragment.uriFileModels.get(i);
                VideoModel videoModel = new VideoModel();
                File file = new File(model.getUri().toString());
                // Only lower-case .mp4 and .gif endings match, so a.MP4 is skipped, and gif files
                // are tagged with the video mime type too.
                if (Uri.fromFile(file).toString().endsWith(".mp4") || Uri.fromFile(file).toString().endsWith(".gif")) {
                    videoModel.setMimeType("video");
                    videoModel.setSelected(false);
                    videoModel.setMultiselectMode(fragment.multiselectMode);
                    videoModel.setStr_path(model.getUri().toString().toString());
                    videoModel.setStr_thumb("");
                    videoModel.setDuration(0);
                    // The id is the index in the sorted file list, so ids can skip: with [x.jpg,
                    // y.mp4], y gets id 1.
                    videoModel.setId(i);
                    fragment.videoModels.add(videoModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.handler.post(new RecentVideosAdapterUpdater(fragment));
    }
}
