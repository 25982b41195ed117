// Stand-in for ExoPlayer's Extractor; no members are called.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
