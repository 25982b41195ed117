/*
 * One runnable class serving three targets, chosen by the mode passed at construction. Mode 0
 * rebuilds the recent-images fragment's list of image entries from its status files, sorted newest
 * first, and then posts an adapter update through the fragment's handler. Mode 1 tells a media
 * period holder it has prepared. Any other mode tears down the surface held by a spherical GL
 * surface view. The target must match the mode or the cast fails.
 */
package com.app.nativex.statussaver.fragments;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.google.android.exoplayer2.MediaPeriodHolder;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final class MediaLoadRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public MediaLoadRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                WhatsappRecentImagesFragment fragment = (WhatsappRecentImagesFragment) this.target;
                // If loading throws, the catch only prints the trace and the update is still
                // posted, so the adapter is built from whatever entries were added before the
                // failure.
                try {
                    fragment.videoList = new ArrayList<>();
                    if ((fragment.statusFiles = fragment.getStatusFiles()).size() > 0) {
                        // newest first
                        fragment.statusFiles.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                    }
                    for (int i = 0; i < fragment.statusFiles.size(); i++) {
                        UriFileModel model = fragment.statusFiles.get(i);
                        VideoModel videoModel = new VideoModel();
                        File file = new File(model.getUri().toString());
                        // Only names ending exactly in .png or .jpg pass; the test is
                        // case-sensitive, so IMG.JPG is skipped.
                        if (Uri.fromFile(file).toString().endsWith(".png")
                                || Uri.fromFile(file).toString().endsWith(".jpg")) {
                            videoModel.setMimeType("image");
                            videoModel.setSelected(false);
                            videoModel.setMultiselectMode(fragment.multiselectMode);
                            videoModel.setStr_path(model.getUri().toString().toString());
                            videoModel.setStr_thumb("");
                            videoModel.setDuration(0);
                            // The id is the index in the sorted file list, not in videoList: for
                            // files [a.mp4, b.jpg], b gets id 1 yet is the first entry.
                            videoModel.setId(i);
                            fragment.videoList.add(videoModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.handler.post(new RecentImagesAdapterUpdater(fragment));
                break;
            }
            case 1: {
                ((MediaPeriodHolder) this.target).handlePrepared();
                break;
            }
            default: {
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                // Listeners hear of the surface's destruction before it is released, and only when
                // a surface exists.
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : surfaceView.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared after release so a later teardown finds nothing to
                // notify or release.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                break;
            }
        }
    }
}
