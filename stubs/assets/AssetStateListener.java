// Stand-in for Play Core's AssetPackStateUpdateListener.
package assets;

import com.google.android.play.core.assetpacks.AssetPackState;

public interface AssetStateListener {
    void onStateUpdate(AssetPackState state);
}
