/*
 * Reloads the fragment's view, then stops the spinner straight away, so the indicator hides as
 * soon as refreshView returns.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;

// Pull to refresh on the recent videos tab
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappRecentVideosFragment fragment;

    public RefreshListener(WhatsappRecentVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshView();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
