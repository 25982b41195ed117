// Stand-in for androidx.core ContextCompat: DrawableAccess.getDrawable.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static final class DrawableAccess {
        private DrawableAccess() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
