// Stand-in for an unknown library callback target: only refresh as called.
package helper;

public interface Refreshable {
    void refresh();
}
