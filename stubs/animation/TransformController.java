// Stand-in for ZoomLayout's MatrixController: records the animated updates it is asked to apply.
package animation;

import java.util.ArrayList;
import java.util.List;

public class TransformController {
    public final List<AnimatedUpdate> applied = new ArrayList<>();

    public void applyUpdate(AnimatedUpdate update) {
        applied.add(update);
    }
}
