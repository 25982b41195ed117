package com.app.nativex.statussaver.fragments;

import com.app.nativex.statussaver.MyApp;

import t2.MediaAdapter;
import z2.PreferenceHelper;

public final class SavedAdapterUpdater implements Runnable {
    public final WhatsappSavedFragment fragment;

    public SavedAdapterUpdater(WhatsappSavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WhatsappSavedFragment fragment = this.fragment;
        try {
            if (fragment.mediaList.size() > 0) {
                fragment.emptyView.setVisibility(8);
                // bump the stored app-rating counter
                int count = PreferenceHelper.getInstance(MyApp.context).preferences.getInt("apprating", 0) + 1;
                PreferenceHelper.getInstance(MyApp.context).preferences.edit().putInt("apprating", count).apply();
            }
            MediaAdapter adapter = fragment.adapter = new MediaAdapter(fragment.getActivity(), fragment.mediaList);
            fragment.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
