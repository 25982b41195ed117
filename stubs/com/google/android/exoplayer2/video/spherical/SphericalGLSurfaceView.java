// Stand-in for ExoPlayer's SphericalGLSurfaceView: the surface, its texture and the video surface listeners.
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final List<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();

    public interface VideoSurfaceListener {
        void onVideoSurfaceDestroyed(Surface surface);
    }
}
