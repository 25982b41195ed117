// Stand-in for ExoPlayer's ExtractorsFactory.
package n2;

import android.net.Uri;

import java.util.Map;

import o7.Extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map map);
}
