/*
 * One class with two roles, chosen by what target holds. As a swipe-to-refresh listener it treats
 * target as the new recent-videos fragment, refreshes it and stops the spinner. As a seek
 * converter it treats target as FLAC stream metadata and maps a time in microseconds to a sample
 * number.
 */
package com.app.nativex.statussaver.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.util.ArrayList;

public final class RecentVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BinarySearchSeeker.SeekTimestampConverter {

    public final Object target;

    public RecentVideosRefreshListener(Object target){
        this.target=target;
    }

    @Override
    public void onRefresh() {
        WhatsappRecentVideosFragmentNew fragment=(WhatsappRecentVideosFragmentNew) this.target;
        new ArrayList<>();
        fragment.refreshState();
        // The spinner is cleared right after refreshState returns.
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public long timeUsToTargetTime(long value) {
        return ((FlacStreamMetadata) target).getSampleNumber(value);
    }
}
