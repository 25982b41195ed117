// Stand-in for ExoPlayer's DefaultTrackSelector: an inert holder, nothing is selected.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
