/*
 * Links a ValueAnimator to a MatrixController: on every animation frame it wraps the fixed
 * TransformState and the animator in an AnimatedUpdate and passes it to applyUpdate.
 */
package animation;

import android.animation.ValueAnimator;

import com.otaliastudios.zoom.internal.matrix.AnimatedUpdate;
import com.otaliastudios.zoom.internal.matrix.MatrixController;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatrixController controller;
    public final TransformState update;

    public UpdateListener(MatrixController controller, TransformState update) {
        this.controller = controller;
        this.update = update;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.controller.applyUpdate(new AnimatedUpdate(this.update, valueAnimator));
    }
}
