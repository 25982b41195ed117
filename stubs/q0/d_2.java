// Stand-in for androidx.documentfile.provider.TreeDocumentFile (obfuscated q0.d): a document inside a granted tree; field b = its document URI.
package q0;

import android.content.Context;
import android.net.Uri;

public class d_2 extends a_2 {
    public Uri b;

    public d_2(Context context, Uri uri) {
        super(context, uri);
        this.b = uri;
    }
}
