// Stand-in for androidx.documentfile.provider.SingleDocumentFile: one document (members inherited).
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

public class SingleDocumentFile extends DocumentFile {
    public SingleDocumentFile(Context context, Uri uri) {
        super(context, uri);
    }
}
