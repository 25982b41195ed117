// Stand-in for ExoPlayer's SphericalGLSurfaceView: the surface, its texture and the surface listeners.
package h6;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceManager {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final List<SurfaceListener> listeners = new CopyOnWriteArrayList<>();

    public interface SurfaceListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
