// Stand-in for a constructor-overload marker type of the merged media classes; no members.
package com.google.android.exoplayer2.extractor;

public final class Owner {
}
