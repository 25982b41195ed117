// Stand-in for com.google.android.gms.ads.VideoController (obfuscated i6.r): a() = hasVideoContent, b = set callbacks.
package i6;

public class r {
    private final boolean hasVideo;
    private a_2 callbacks;

    public r(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    // VideoController.VideoLifecycleCallbacks; a() = onVideoEnd.
    public static class a_2 {
        public void a() {
        }
    }
}
