// Stand-in for ZoomLayout's animated-update step: the target update and the animator driving it.
package com.otaliastudios.zoom.internal.matrix;

import android.animation.ValueAnimator;

import animation.TransformState;

public class AnimatedUpdate {
    public final TransformState update;
    public final ValueAnimator animator;

    public AnimatedUpdate(TransformState update, ValueAnimator animator) {
        this.update = update;
        this.animator = animator;
    }
}
