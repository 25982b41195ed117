/*
 * Shared callback whose target type depends on which interface is called. As a player listener
 * event it treats the target as playback info and passes its playback parameters to the listener.
 * As a permission result callback it treats the target as the recent-images fragment, records the
 * outcome on the fragment's adapter and shows a long toast. Calling a method with the other kind
 * of target fails with a ClassCastException.
 */
package com.app.nativex.statussaver.fragments;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackInfo;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;
import java.util.Map;

import adapters.SavedAdapter;

public final class FragmentPermissionCallback implements ActivityResultCallback, ListenerSet.Event {
    public final Object target;

    public FragmentPermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((Player.Listener) listener).onPlaybackParametersChanged(playbackInfo.playbackParameters);
    }

    @Override
    public void onActivityResult(Object result) {
        WhatsappRecentImagesFragment fragment = (WhatsappRecentImagesFragment) this.target;
        Map grantResults = (Map) result;
        Iterator iterator = grantResults.values().iterator();
        // An empty map never enters the loop, so granted stays true. Values [true, false, true]
        // stop right after false, leaving false.
        boolean granted;
        // stays true only while every permission in the result was granted
        for (granted = true; iterator.hasNext() && granted; granted = (Boolean) iterator.next()) {}
        // The adapter is read from the fragment before the branch, so it must already be set or
        // the setPermissionGranted call throws.
        SavedAdapter adapter = fragment.adapter;
        FragmentActivity activity;
        Resources resources;
        int messageId;
        if (granted) {
            adapter.setPermissionGranted(Boolean.TRUE);
            activity = fragment.getActivity();
            resources = fragment.getResources();
            messageId = R.string.permissiion_granted;
        } else {
            adapter.setPermissionGranted(Boolean.FALSE);
            activity = fragment.getActivity();
            resources = fragment.getResources();
            messageId = R.string.permission_denied;
        }
        Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_LONG).show();
    }
}
