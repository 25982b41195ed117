// Stand-in for Play asset delivery's AssetPackStateUpdateListener: only what billing.task.TimeoutRunnable calls.
package assets;

import com.google.android.play.core.assetpacks.AssetPackState;

public interface AssetStateListener {
    void onStateUpdate(AssetPackState state);
}
