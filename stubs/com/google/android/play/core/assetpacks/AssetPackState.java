// Stand-in for com.google.android.play.core.assetpacks.AssetPackState (type only).
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
