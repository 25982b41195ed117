// Stand-in for androidx.drawerlayout.widget.DrawerLayout: children with a start/end layout_gravity are drawers, shown (VISIBLE) only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(((LayoutParams) child.getLayoutParams()).gravity) != 0) child.setVisibility(GONE);
    }

    private int side(int gravity) {
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int s = side(((LayoutParams) child.getLayoutParams()).gravity);
            if (s != 0 && s == side(gravity)) return child;
        }
        return null;
    }

    public void openDrawer(int gravity) {
        View d = drawer(gravity);
        if (d == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        // Opens at once; DrawerLayout slides the drawer in with an animation.
        d.setVisibility(VISIBLE);
    }

    public boolean isDrawerOpen(int gravity) {
        View d = drawer(gravity);
        return d != null && d.getVisibility() == VISIBLE;
    }

    public void closeDrawer(int gravity) {
        View d = drawer(gravity);
        if (d == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        d.setVisibility(GONE);
    }
}
