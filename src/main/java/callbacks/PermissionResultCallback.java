/*
 * Turns the answer to a multiple-permission request into one flag and passes it to the videos
 * fragment's adapter, so later taps open the viewer instead of asking again, then tells the user
 * which way it went.
 */
package callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragmentNew;

import java.util.Map;

// Storage permission answer of the alternative videos tab: tells the adapter and the user
public class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final WhatsappRecentVideosFragmentNew fragment;

    public PermissionResultCallback(WhatsappRecentVideosFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // The answer counts as granted only when no permission maps to FALSE; an empty map counts
        // as granted.
        boolean granted = !result.containsValue(Boolean.FALSE);
        fragment.adapter.setPermissionGranted(granted);
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(
                granted ? R.string.permissiion_granted : R.string.permission_denied), Toast.LENGTH_LONG).show();
    }
}
