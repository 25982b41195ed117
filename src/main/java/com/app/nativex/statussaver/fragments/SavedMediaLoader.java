/*
 * Runnable with two roles chosen by mode. Mode 0 rebuilds the saved fragment's media list from its
 * saved files, sorted newest first and filtered by extension, then posts a SavedAdapterUpdater
 * through the fragment's handler. Any other mode tells a playback controller it was released, so
 * the target must be of the matching type.
 */
package com.app.nativex.statussaver.fragments;

import android.net.Uri;

import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.google.android.exoplayer2.PlaybackController;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import utils.ToastHelper;

public final class SavedMediaLoader implements Runnable {
    public final int mode;
    public final Object target;

    public SavedMediaLoader(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                WhatsappSavedFragment fragment = (WhatsappSavedFragment) this.target;
                // An exception is printed and swallowed, and the update is still posted with the
                // entries added so far.
                try {
                    fragment.videos = new ArrayList<>();
                    if ((fragment.savedFiles = fragment.loadSavedFiles()).size() > 0) {
                        // newest first
                        fragment.savedFiles.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                    }
                    for (int i = 0; i < fragment.savedFiles.size(); i++) {
                        UriFileModel model = fragment.savedFiles.get(i);
                        VideoModel videoModel = new VideoModel();
                        File file = new File(model.getUri().toString());
                        // Four lower-case endings pass: .png, .jpg, .mp4 and .flv; the mime type
                        // comes from ToastHelper.getMimeType rather than a fixed string.
                        if (Uri.fromFile(file).toString().endsWith(".png")
                                || Uri.fromFile(file).toString().endsWith(".jpg")
                                || Uri.fromFile(file).toString().endsWith(".mp4")
                                || Uri.fromFile(file).toString().endsWith(".flv")) {
                            videoModel.setMimeType(ToastHelper.getMimeType(file));
                            videoModel.setSelected(false);
                            videoModel.setMultiselectMode(fragment.multiselectMode);
                            videoModel.setStr_path(model.getUri().toString().toString());
                            videoModel.setStr_thumb("");
                            videoModel.setDuration(0);
                            // The id is the position in the sorted savedFiles list, so skipped
                            // files leave gaps: [a.txt, b.png] gives b id 1.
                            videoModel.setId(i);
                            fragment.videos.add(videoModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.handler.post(new SavedAdapterUpdater(fragment));
                break;
            }
            default: {
                ((PlaybackController) this.target).onReleased();
            }
        }
    }
}
