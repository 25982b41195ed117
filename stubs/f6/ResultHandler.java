// Stand-in for ExoPlayer's ListenerSet: only its Event contract (invoke on one listener).
package f6;

public final class ResultHandler {
    public interface ResultCallback {
        void invoke(Object listener);
    }
}
