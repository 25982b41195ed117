// Stand-in for a media factory object built once by the merged media class; no members are called.
package com.google.android.exoplayer2.extractor;

public class AdtsFactory {
    public AdtsFactory(int kind) {}
}
