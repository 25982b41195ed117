/*
 * Swipe-to-refresh handler for the recent-images fragment: it calls refreshView and sets
 * refreshing to false right after that call returns.
 */
package com.app.nativex.statussaver.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public final class RecentImagesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappRecentImagesFragment fragment;

    public RecentImagesRefreshListener(WhatsappRecentImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        new ArrayList<>();
        fragment.refreshView();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
