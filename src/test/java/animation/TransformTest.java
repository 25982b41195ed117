package animation;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import geometry.PanOffset;
import geometry.ScaledPanOffset;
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
        TransformState state = TransformState.Companion.build(b -> {
            b.setPivotX(2f, true);
            b.setPan(new PanOffset(), false);
            return null;
        });
        assertTrue(state.hasPivotX() && state.hasPan && state.relative);
        assertFalse(TransformState.Companion.build(b -> null).hasPivotX());
        assertThrows(IllegalStateException.class, () -> new TransformState(0f, false, false, new PanOffset(),
                new ScaledPanOffset(), false, false, null, null, true, null));
    }

    @Test
    public void animationStepGoesToTheController() {
        TransformController controller = new TransformController();
        TransformState state = TransformState.Companion.build(b -> null);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        new UpdateListener(controller, state).onAnimationUpdate(animator);
        assertSame(state, controller.applied.get(0).state);
        assertSame(animator, controller.applied.get(0).animator);
    }

    @Test
    public void endIconResetClearsListenerDrawableAndDescription() {
        List<String> calls = new ArrayList<>();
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
        assertEquals(List.of("listener null", "drawable null", "description null"), calls);
    }
}
