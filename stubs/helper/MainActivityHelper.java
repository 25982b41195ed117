// Stand-in for an unknown library callback target (helper.MainActivityHelper): only refresh as called.
package helper;

public interface MainActivityHelper {
    void refresh();
}
