// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: keeps its orientation (rows are always stacked vertically).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // Stores any int; the real one throws IllegalArgumentException for other values.
        this.orientation = orientation;
    }
}
