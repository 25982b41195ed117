// Stand-in for ExoPlayer's ExtractorsFactory: creates the extractors for one stream, with or without its URI (implementers override one form).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public interface ExtractorsFactory {
    default Extractor[] createExtractors() {
        return createExtractors(Uri.EMPTY, Collections.emptyMap());
    }

    default Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
