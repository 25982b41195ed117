/*
 * Builds a new adapter over the saved fragment's videos list, stores it on the fragment and sets
 * it on the recycler view; no adapter listener is set and the progress layout is not touched.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import com.app.nativex.statussaver.MyApp;

import adapters.SavedAdapter;
import utils.PreferenceHelper;

public final class SavedAdapterUpdater implements Runnable {
    public final WhatsappSavedFragment fragment;

    public SavedAdapterUpdater(WhatsappSavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // The no-result text is hidden and the counter bumped only when the list is non-empty.
            if (fragment.videos.size() > 0) {
                fragment.noResultText.setVisibility(View.GONE);
                // bump the stored app-rating counter
                int count = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("apprating", 0) + 1;
                PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putInt("apprating", count).apply();
            }
            SavedAdapter adapter = fragment.adapter = new SavedAdapter(fragment.getActivity(), fragment.videos);
            fragment.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
