// Stand-in for androidx.documentfile.provider.TreeDocumentFile: a document inside a granted tree; mUri = its document URI.
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

public class TreeDocumentFile extends DocumentFile {
    public Uri mUri;

    public TreeDocumentFile(Context context, Uri uri) {
        super(context, uri);
        this.mUri = uri;
    }
}
