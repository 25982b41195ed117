// Stand-in for com.google.android.play.core.assetpacks.AssetPackState: a type only.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
