// Stand-in for one of the concrete extractors an ExtractorsFactory creates (type only).
package adscore;

import com.google.android.exoplayer2.extractor.Extractor;

public class SecondaryRequestHandler implements Extractor {
    public SecondaryRequestHandler(int flags) {
    }
}
