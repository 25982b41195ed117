/*
 * Runs on the fragment's handler after image loading: it builds a new adapter over the fragment's
 * videoList, stores it on the fragment, makes the fragment its listener, attaches it to the
 * recycler view and hides the progress layout.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import com.app.nativex.statussaver.MyApp;

import adapters.SavedAdapter;
import utils.PreferenceHelper;

public final class RecentImagesAdapterUpdater implements Runnable {
    public final WhatsappRecentImagesFragment fragment;

    public RecentImagesAdapterUpdater(WhatsappRecentImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // The no-result text is hidden and the counter bumped only when at least one entry
            // loaded; an empty list leaves the text as it was.
            if (fragment.videoList.size() > 0) {
                fragment.noResultText.setVisibility(View.GONE);
                // bump the stored app-rating counter
                int count = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("apprating", 0) + 1;
                PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putInt("apprating", count).apply();
            }
            SavedAdapter adapter = new SavedAdapter(fragment.getActivity(), fragment.videoList);
            fragment.adapter = adapter;
            adapter.listener = fragment;
            fragment.recyclerView.setAdapter(adapter);
            fragment.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
