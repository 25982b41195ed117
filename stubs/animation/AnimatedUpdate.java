// Stand-in for ZoomLayout's animated-update step: the target update and the animator driving it.
package animation;

import android.animation.ValueAnimator;

public class AnimatedUpdate {
    public final TransformState state;
    public final ValueAnimator animator;

    public AnimatedUpdate(TransformState state, ValueAnimator animator) {
        this.state = state;
        this.animator = animator;
    }
}
