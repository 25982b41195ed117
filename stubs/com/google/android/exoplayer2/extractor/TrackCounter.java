// Stand-in for a marker interface of the merged media class; no members.
package com.google.android.exoplayer2.extractor;

public interface TrackCounter {
}
