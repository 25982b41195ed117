package animation;

import android.animation.ValueAnimator;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransformController target;
    public final TransformState update;

    public UpdateListener(TransformController controller, TransformState transformState) {
        this.target = controller;
        this.update = transformState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TransformController controller = this.target;
        TransformState transformState = this.update;
        controller.applyUpdate(new AnimatedUpdate(transformState, valueAnimator));
    }
}
