/*
 * Handles the result of a multi-permission request for a WhatsappRecentVideosFragment, whose map
 * values are read as Booleans. Only when every value is true does it save the selected videos,
 * reload the static savedReloader and mark the adapter as granted. Otherwise it marks the adapter
 * as denied. Either way it ends with one long toast built from the fragment's activity and
 * resources.
 */
package com.app.nativex.statussaver.fragments;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;

import java.util.Iterator;
import java.util.Map;

public final /* synthetic */ class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final /* synthetic */ Object target;

    public /* synthetic */ PermissionResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        WhatsappRecentVideosFragment whatsappRecentVideosFragment = (WhatsappRecentVideosFragment) this.target;
        Map grantResults = (Map) result;

        Iterator iterator = grantResults.values().iterator();
        // Starts true, so an empty result map counts as granted.
        boolean granted = true;

        // Stops at the first permission that was not granted
        while (iterator.hasNext() && granted) {
                granted = (Boolean) iterator.next();
        }

        FragmentActivity context;
        Resources resources;
        int messageId;
        if (granted) {
            whatsappRecentVideosFragment.saveSelectedVideos();
            // savedReloader is static, so this reload reaches whatever instance is stored there,
            // not one tied to this fragment.
            WhatsappRecentVideosFragment.savedReloader.reload();
            whatsappRecentVideosFragment.adapter.setPermissionGranted(Boolean.TRUE);
            context = whatsappRecentVideosFragment.getActivity();
            resources = whatsappRecentVideosFragment.getResources();
            messageId = R.string.permissiion_granted;
        } else {
            whatsappRecentVideosFragment.adapter.setPermissionGranted(Boolean.FALSE);
            context = whatsappRecentVideosFragment.getActivity();
            resources = whatsappRecentVideosFragment.getResources();
            messageId = R.string.permission_denied;
        }


        // The one toast shared by both branches, shown for LENGTH_LONG with whichever string was
        // chosen above.
        Toast.makeText(context, resources.getString(messageId), Toast.LENGTH_LONG).show();
    }
}
