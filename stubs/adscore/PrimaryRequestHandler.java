// Stand-in for one of the concrete extractors an ExtractorsFactory creates (type only).
package adscore;

import o7.Extractor;

public class PrimaryRequestHandler implements Extractor {
    public PrimaryRequestHandler(int flags) {
    }
}
