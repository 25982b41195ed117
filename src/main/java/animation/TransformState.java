package animation;

import functions.UnaryCallback;
import geometry.PanOffset;
import geometry.ScaledPanOffset;
import marker.ConstructorMarker;
import types.VoidResult;

public final class TransformState {
    public final float pivotX;

    public final boolean hasPivotX() {
        return !Float.isNaN(this.pivotX);
    }

    public TransformState(float pivotX, boolean clipToBounds, boolean relative, PanOffset pan, ScaledPanOffset scaledPan, boolean rotated, boolean flipped, Float scaleX, Float scaleY, boolean resetOnEdges, ConstructorMarker marker) {
        this.pivotX = pivotX;
        this.clipToBounds = clipToBounds;
        this.relative = relative;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.rotated = rotated;
        this.flipped = flipped;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.enabled = resetOnEdges;
        boolean z = pan != null;
        if (z && scaledPan != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }
        this.hasPan = z || scaledPan != null;
    }

    public final PanOffset pan;
    public final boolean hasPan;
    public final ScaledPanOffset scaledPan;
    public final boolean rotated;
    public final boolean relative;
    public final boolean flipped;
    public final boolean clipToBounds;
    public final Float scaleX;
    public final Float scaleY;

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public final TransformState build(UnaryCallback<? super Builder, VoidResult> init) {
            Builder builder = new Builder();
            init.call(builder);
            return new TransformState(builder.pivotX, false, builder.pivotXSet, builder.pan, builder.scaledPan, builder.panSet, builder.flipped, builder.scaleX, builder.scaleY, builder.enabled, null);
        }
    }

    public final boolean enabled;
    public static final Companion Companion = new Companion(null);

    public static final class Builder {
        public boolean enabled = true;
        public boolean flipped;
        public PanOffset pan;
        public boolean panSet;
        public float pivotX = Float.NaN;
        public boolean pivotXSet;
        public ScaledPanOffset scaledPan;
        public Float scaleX;
        public Float scaleY;

        public final void setPan(PanOffset pan, boolean flipped) {
            this.scaledPan = null;
            this.pan = pan;
            this.panSet = false;
            this.flipped = flipped;
        }

        public final void setScaledPan(ScaledPanOffset scaledPan, boolean flipped) {
            this.scaledPan = scaledPan;
            this.pan = null;
            this.panSet = false;
            this.flipped = flipped;
        }

        public final void setPivotX(float pivotX, boolean pivotXSet) {
            this.pivotX = pivotX;
            this.pivotXSet = pivotXSet;
        }
    }
}
