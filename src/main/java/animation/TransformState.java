/*
 * Describes one zoom-and-pan request that cannot change once built. Companion.obtain makes a fresh
 * Builder and runs the caller's init function on it. It then copies the Builder's target zoom, its
 * one pan form (absolute or scaled), the over-zoom and over-pan flags, the optional pivot and the
 * notify flag into a new TransformState. The constructor rejects two pan forms at once and derives
 * hasPan. A NaN zoom means no zoom was asked for.
 */
package animation;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransformState {
    public final float zoom;

    /**
     * NaN is the only unset marker, so any real value, including 0, counts as a zoom request; the
     * Builder starts zoom at NaN.
     */
    public final boolean hasZoom() {
        return !Float.isNaN(this.zoom);
    }

    public TransformState(float zoom, boolean isZoomRelative, boolean canOverZoom, AbsolutePoint pan, ScaledPoint scaledPan, boolean isPanRelative, boolean canOverPan, Float pivotX, Float pivotY, boolean notify, DefaultConstructorMarker marker) {
        this.zoom = zoom;
        this.isZoomRelative = isZoomRelative;
        this.canOverZoom = canOverZoom;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.isPanRelative = isPanRelative;
        this.canOverPan = canOverPan;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.notify = notify;
        // Absolute and scaled pan are exclusive: passing both throws IllegalStateException, and
        // passing neither leaves hasPan false.
        boolean hasAbsolutePan = pan != null;
        if (hasAbsolutePan && scaledPan != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }
        this.hasPan = hasAbsolutePan || scaledPan != null;
    }

    public final AbsolutePoint pan;
    public final boolean hasPan;
    public final ScaledPoint scaledPan;
    public final boolean isPanRelative;
    public final boolean canOverZoom;
    public final boolean canOverPan;
    public final boolean isZoomRelative;
    public final Float pivotX;
    public final Float pivotY;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The init function runs before anything is copied, so only the Builder's final values
         * count; isZoomRelative is always false here because the Builder has no such field.
         */
        public final TransformState obtain(Function1<? super Builder, Unit> init) {
            Builder builder = new Builder();
            init.invoke(builder);
            return new TransformState(builder.zoom, false, builder.canOverZoom, builder.pan, builder.scaledPan, builder.isPanRelative, builder.canOverPan, builder.pivotX, builder.pivotY, builder.notify, null);
        }
    }

    public final boolean notify;
    public static final Companion Companion = new Companion(null);

    public static final class Builder {
        /**
         * Defaults give a request that changes nothing: notify on, zoom NaN, no pan, no pivot and
         * both over-flags off.
         */
        public boolean notify = true;
        public boolean canOverPan;
        public AbsolutePoint pan;
        public boolean isPanRelative;
        public float zoom = Float.NaN;
        public boolean canOverZoom;
        public ScaledPoint scaledPan;
        public Float pivotX;
        public Float pivotY;

        /**
         * Each panTo overload clears the other pan form, so the last call wins and a Builder never
         * reaches the constructor's both-pans exception; both overloads also turn relative panning
         * off.
         */
        public final void panTo(AbsolutePoint pan, boolean canOverPan) {
            this.scaledPan = null;
            this.pan = pan;
            this.isPanRelative = false;
            this.canOverPan = canOverPan;
        }

        public final void panTo(ScaledPoint scaledPan, boolean canOverPan) {
            this.scaledPan = scaledPan;
            this.pan = null;
            this.isPanRelative = false;
            this.canOverPan = canOverPan;
        }

        public final void zoomTo(float zoom, boolean canOverZoom) {
            this.zoom = zoom;
            this.canOverZoom = canOverZoom;
        }
    }
}
