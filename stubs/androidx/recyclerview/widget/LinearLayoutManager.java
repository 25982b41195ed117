// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: keeps its orientation (rows are always stacked vertically); obfuscated names as called.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void n1(int orientation) {
        this.orientation = orientation;
    }
}
