/*
 * Two roles chosen by the interface called. As a player listener event it passes the target
 * playback info's playback state to the listener. As a permission result callback it treats the
 * target as the saved fragment: on full grant it hides the permission layout, shows the
 * swipe-refresh layout and reloads files; on any denial it only shows a long toast.
 */
package com.app.nativex.statussaver.fragments;

import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.nativex.statussaver.R;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackInfo;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;
import java.util.Map;

public final class SavedPermissionResultHandler implements ActivityResultCallback, ListenerSet.Event {
    public final Object target;

    public SavedPermissionResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((Player.Listener) listener).onPlaybackStateChanged(playbackInfo.playbackState);
    }

    @Override
    public void onActivityResult(Object result) {
        WhatsappSavedFragment fragment = (WhatsappSavedFragment) this.target;
        Map grantResults = (Map) result;
        Iterator iterator = grantResults.values().iterator();
        boolean granted;
        // stays true only while every permission in the result was granted
        for (granted = true; iterator.hasNext() && granted; granted = (Boolean) iterator.next()) {}
        if (granted) {
            fragment.permissionLayout.setVisibility(View.GONE);
            fragment.swipeRefresh.setVisibility(View.VISIBLE);
            fragment.refreshFiles();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }
    }
}
