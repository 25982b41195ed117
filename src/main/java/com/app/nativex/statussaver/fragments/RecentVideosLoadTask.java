/*
 * Runnable that fills the recent-videos fragment's list. When videos exist, it hides the no-result
 * text and counts the load toward a stored rating counter. It then binds a new SavedAdapter with
 * the fragment as its listener and hides the progress layout. If any step throws, the exception is
 * printed and the steps after it are skipped.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import com.app.nativex.statussaver.MyApp;

import adapters.SavedAdapter;
import utils.PreferenceHelper;

public final class RecentVideosLoadTask implements Runnable {

    public final WhatsappRecentVideosFragment fragment;

    public RecentVideosLoadTask(WhatsappRecentVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try{
            if (fragment.videoModels.size() > 0)
            {
                fragment.noResultText.setVisibility(View.GONE);
                // Read-then-write increment of the apprating preference, starting from 0 when
                // absent; it runs only for a non-empty list.
                PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putInt("apprating", PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("apprating", 0) + 1).apply();
            }
            SavedAdapter savedAdapter = new SavedAdapter(fragment.getActivity(), fragment.videoModels);
            fragment.adapter = savedAdapter;
            // The fragment is set as listener before the adapter is attached, so adapter events
            // reach it from the first bind.
            savedAdapter.listener = fragment;
            fragment.recyclerView.setAdapter(savedAdapter);
            fragment.progressLayout.setVisibility(View.GONE);
        }catch(Exception exception){
            exception.printStackTrace();
        }

    }
}
