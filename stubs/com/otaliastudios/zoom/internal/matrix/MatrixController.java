// Stand-in for ZoomLayout's MatrixController: records the animated updates it is asked to apply.
package com.otaliastudios.zoom.internal.matrix;

import java.util.ArrayList;
import java.util.List;

public class MatrixController {
    public final List<AnimatedUpdate> applied = new ArrayList<>();

    public void applyUpdate(AnimatedUpdate update) {
        applied.add(update);
    }
}
