/*
 * Checks three small pieces of view code: a TransformState built through an init lambda, an
 * UpdateListener that hands each animator step to a MatrixController, and an EndIconResetter that
 * clears a TextInputLayout end icon. Each test builds its own objects, so no state is shared
 * between them.
 */
package animation;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;
import com.otaliastudios.zoom.internal.matrix.MatrixController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import textfield.EndIconResetter;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransformTest {
    @Test
    public void buildRunsTheInitAndAllowsOnePan() {
        // Only the calls made on the builder matter; the lambda itself returns null.
        TransformState state = TransformState.Companion.obtain(b -> {
            b.zoomTo(2f, true);
            b.panTo(new AbsolutePoint(), false);
            return null;
        });
        // The true passed with zoomTo is expected to show up as canOverZoom, next to hasZoom and
        // hasPan.
        assertTrue(state.hasZoom() && state.hasPan && state.canOverZoom);
        // An init that sets nothing leaves hasZoom false.
        assertFalse(TransformState.Companion.obtain(b -> null).hasZoom());
        // Calling the constructor directly with these arguments must fail with
        // IllegalStateException rather than build a state.
        assertThrows(IllegalStateException.class, () -> new TransformState(0f, false, false, new AbsolutePoint(),
                new ScaledPoint(), false, false, null, null, true, null));
    }

    @Test
    public void animationStepGoesToTheController() {
        MatrixController controller = new MatrixController();
        TransformState state = TransformState.Companion.obtain(b -> null);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        new UpdateListener(controller, state).onAnimationUpdate(animator);
        // controller.applied records each call, and its first entry must hold the very state and
        // animator passed in, checked by identity.
        assertSame(state, controller.applied.get(0).update);
        assertSame(animator, controller.applied.get(0).animator);
    }

    @Test
    public void endIconResetClearsListenerDrawableAndDescription() {
        List<String> calls = new ArrayList<>();
        // The anonymous subclass overrides the three end icon setters to log their arguments
        // instead of changing the view, so the test sees both order and values.
        TextInputLayout layout = new TextInputLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public void setEndIconOnClickListener(View.OnClickListener listener) {
                calls.add("listener " + listener);
            }

            @Override
            public void setEndIconDrawable(Drawable drawable) {
                calls.add("drawable " + drawable);
            }

            @Override
            public void setEndIconContentDescription(CharSequence description) {
                calls.add("description " + description);
            }
        };
        new EndIconResetter(layout).resetEndIcon();
        // A null joined into a string reads "null", so this list means all three setters got null,
        // in the order listener, drawable, description.
        assertEquals(List.of("listener null", "drawable null", "description null"), calls);
    }
}
