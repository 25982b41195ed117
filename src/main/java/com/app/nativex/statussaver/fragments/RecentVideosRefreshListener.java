package com.app.nativex.statussaver.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public final class RecentVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener, m4.a_2.d_2 {

    public final Object fragment;

    public RecentVideosRefreshListener(Object fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        WhatsappRecentVideosFragmentNew fragment=(WhatsappRecentVideosFragmentNew) this.fragment;
        new ArrayList<>();
        fragment.refreshState();
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public long a(long value) {
        return ((m4.q_2) fragment).f(value);
    }
}
