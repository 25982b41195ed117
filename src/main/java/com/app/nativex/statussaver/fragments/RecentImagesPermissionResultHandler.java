/*
 * Handles a multiple-permission request result for the recent-images fragment. When every
 * permission is granted it saves the selected items, reloads the saved list through the static
 * reloader, marks the adapter as granted and toasts success; otherwise it marks the adapter as
 * denied and toasts the denial.
 */
package com.app.nativex.statussaver.fragments;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;

import java.util.Iterator;
import java.util.Map;

public final class RecentImagesPermissionResultHandler implements ActivityResultCallback {
    public final WhatsappRecentImagesFragment fragment;

    public RecentImagesPermissionResultHandler(WhatsappRecentImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map grantResults = (Map) result;
        Iterator iterator = grantResults.values().iterator();
        boolean granted;
        // stays true only while every permission in the result was granted
        for (granted = true; iterator.hasNext() && granted; granted = (Boolean) iterator.next()) {}
        FragmentActivity activity;
        Resources resources;
        int messageId;
        if (granted) {
            // Order here: saving first, then the static reloader, then the adapter flag, then the
            // toast.
            fragment.saveSelected();
            WhatsappRecentImagesFragment.savedReloader.reload();
            fragment.adapter.setPermissionGranted(Boolean.TRUE);
            activity = fragment.getActivity();
            resources = fragment.getResources();
            messageId = R.string.permissiion_granted;
        } else {
            fragment.adapter.setPermissionGranted(Boolean.FALSE);
            activity = fragment.getActivity();
            resources = fragment.getResources();
            messageId = R.string.permission_denied;
        }
        Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_LONG).show();
    }
}
