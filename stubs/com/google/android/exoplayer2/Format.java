// Stand-in for ExoPlayer's Format: only the sample MIME type.
package com.google.android.exoplayer2;

public class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
