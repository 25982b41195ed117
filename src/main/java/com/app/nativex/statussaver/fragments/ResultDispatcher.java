/*
 * A single callback object that does one of two jobs, depending on which interface calls it. As a
 * player listener event, kind 1 passes the ExoPlayerImpl target's available commands to a
 * Player.Listener, and any other kind calls onEvent on an AnalyticsListener. As an activity-result
 * callback, it reads a permission-result map and marks the recent-videos fragment's adapter as
 * granted or denied, with a toast. The target must match the role in use, so any other type fails
 * the cast.
 */
package com.app.nativex.statussaver.fragments;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.app.nativex.statussaver.R;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;
import java.util.Objects;

public final class ResultDispatcher implements ActivityResultCallback, ListenerSet.Event {

    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(final Object listener) {
        // Only kind 1 is handled specially; every other value, including 0, falls to the analytics
        // branch.
        switch (this.kind) {
            case 1:
                ((Player.Listener) listener).onAvailableCommandsChanged(((ExoPlayerImpl) this.target).availableCommands);
                break;
            default:
                ((AnalyticsListener) listener).onEvent();
        }
    }

    @Override
    public void onActivityResult(final Object result) {
        // An empty result map leaves this true, so a request that returns no entries counts as
        // granted.
        boolean allGranted = true;
        // The unchecked cast assumes the RequestMultiplePermissions shape, permission name to
        // granted flag; one false entry is enough to deny.
        for(boolean granted: ((Map<String,Boolean>) result).values()){
                if(!granted){
                    allGranted = false;
                    break;
                }

        }



        final WhatsappRecentVideosFragment fragment = (WhatsappRecentVideosFragment) target;
        // Fails fast with a NullPointerException if this callback was built with a null target.
        Objects.requireNonNull(fragment);
        if (allGranted) {
            fragment.adapter.setPermissionGranted(Boolean.TRUE);
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permissiion_granted), Toast.LENGTH_LONG).show();
        } else {
            fragment.adapter.setPermissionGranted(Boolean.FALSE);

            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }

    }
}
