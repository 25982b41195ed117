package com.app.nativex.statussaver.fragments;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;

import h4.MetadataOutputHost;
import h4.PlayerState;

import f6.ResultHandler;

import java.util.Iterator;
import java.util.Map;

import adapters.SavedAdapter;

public final class FragmentPermissionCallback implements ActivityResultCallback, ResultHandler.ResultCallback {
    public final Object target;

    public FragmentPermissionCallback(Object result) {
        this.target = result;
    }

    @Override
    public void invoke(Object result) {
        PlayerState callback = (PlayerState) this.target;
        ((MetadataOutputHost.MetadataOutputListener) result).onParametersChanged(callback.parameters);
    }

    @Override
    public void onActivityResult(Object result) {
        WhatsappRecentImagesFragment fragment = (WhatsappRecentImagesFragment) this.target;
        Map map = (Map) result;
        Iterator iterator = map.values().iterator();
        boolean granted;
        // stays true only while every permission in the result was granted
        for (granted = true; iterator.hasNext() && granted; granted = (Boolean) iterator.next()) {}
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
        Toast.makeText(activity, resources.getString(messageId), 1).show();
    }
}
