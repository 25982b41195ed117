// Stand-in for ExoPlayer's DefaultLoadControl: an inert holder, nothing is buffered.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
