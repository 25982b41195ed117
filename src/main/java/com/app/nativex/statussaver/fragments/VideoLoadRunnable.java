/*
 * A Runnable whose action code selects its work. Action 0 rebuilds a
 * WhatsappRecentVideosFragment's videoModels from its saf_uriPaths, then posts a
 * RecentVideosLoadTask to the fragment's handler. Any other action casts the target to
 * helper.Refreshable and calls refresh(). In the action-0 path the list is replaced first and the
 * post happens even after an error, so the posted task always sees the new list object.
 */
package com.app.nativex.statussaver.fragments;

import android.net.Uri;

import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final /* synthetic */ class VideoLoadRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ Object target;

    public /* synthetic */ VideoLoadRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        VideoModel videoModel;
        switch (this.action) {
            case 0:
                WhatsappRecentVideosFragment whatsappRecentVideosFragment = (WhatsappRecentVideosFragment) this.target;

                try {
                    // A fresh list is assigned before loading, so a failure partway leaves only
                    // the entries added so far, never the previous contents.
                    whatsappRecentVideosFragment.videoModels = new ArrayList<>();


                    whatsappRecentVideosFragment.saf_uriPaths = whatsappRecentVideosFragment.getSaf_uriPaths();

                    if (whatsappRecentVideosFragment.saf_uriPaths.size() > 0) {
                        // Sorted newest first by last-modified time, so model ids follow that
                        // order.
                        whatsappRecentVideosFragment.saf_uriPaths.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                    }

                    for (int i = 0; i < whatsappRecentVideosFragment.saf_uriPaths.size(); i++) {
                        UriFileModel uriFileModel = whatsappRecentVideosFragment.saf_uriPaths.get(i);
                        videoModel = new VideoModel();
                        File path = new File(uriFileModel.getUri().toString());
                        // Only URIs whose string ends in .mp4 or .gif become models, both tagged
                        // "video". Skipped entries still use up an index, so ids taken from i can
                        // have gaps: [a.mp4, b.jpg, c.gif] gives ids 0 and 2.
                        if (Uri.fromFile(path).toString().endsWith(".mp4") || Uri.fromFile(path).toString().endsWith(".gif")) {
                            videoModel.setMimeType("video");
                            videoModel.setSelected(false);
                            videoModel.setMultiselectMode(whatsappRecentVideosFragment.multiselectMode);
                            videoModel.setStr_path(uriFileModel.getUri().toString().toString());
                            videoModel.setStr_thumb("");
                            videoModel.setDuration(0);
                            videoModel.setId(i);
                            whatsappRecentVideosFragment.videoModels.add(videoModel);
                        }
                    }
                } catch (Exception e) {
                    // Errors are only printed; the post below still runs with whatever was loaded.
                    e.printStackTrace();
                }

                // Runs the follow-up on the handler's thread once loading has finished.
                whatsappRecentVideosFragment.handler.post(new RecentVideosLoadTask(whatsappRecentVideosFragment));
                return;
            default:
                helper.Refreshable refreshable = (helper.Refreshable) this.target;

                refreshable.refresh();
                return;
        }
    }
}
