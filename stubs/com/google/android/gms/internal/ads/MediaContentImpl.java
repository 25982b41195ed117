// Stand-in for the Mobile Ads SDK's MediaContent implementation: holds its video controller.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class MediaContentImpl implements MediaContent {
    private final VideoController videoController;

    public MediaContentImpl(VideoController videoController) {
        this.videoController = videoController;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
