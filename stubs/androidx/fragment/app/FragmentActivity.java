// Stand-in for androidx.fragment.app.FragmentActivity: hosts a fragment manager driven by the activity lifecycle, routes results for fragments and launchers.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import java.util.function.BiConsumer;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this, null);
    private final SparseArray<BiConsumer<Integer, Intent>> pendingResults = new SparseArray<>();
    private int nextRequestCode = 0x10000;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** Starts the intent (a permission request for RequestMultiplePermissions) under a fresh request code; the answer goes to target. */
    public void startForResult(Intent intent, BiConsumer<Integer, Intent> target) {
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, target);
        if (RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> target = pendingResults.get(requestCode);
        if (target == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        pendingResults.remove(requestCode);
        target.accept(resultCode, data);
    }

    // As the system does: a URI is granted while a persisted grant covers the asked modes
    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        // Only persisted grants count here, and pid and uid are ignored; the system also counts
        // temporary grants.
        for (UriPermission p : getContentResolver().getPersistedUriPermissions()) {
            if (p.getUri().equals(uri) && ((modeFlags & 1) == 0 || p.isReadPermission())
                    && ((modeFlags & 2) == 0 || p.isWritePermission())) {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        return PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingResults.get(requestCode) == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        onActivityResult(requestCode, RESULT_OK, new Intent()
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(Fragment.VIEW_CREATED);
        fragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fragments.dispatchLowMemory();
    }
}
