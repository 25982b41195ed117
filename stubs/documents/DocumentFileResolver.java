// Stand-in for DocumentFile.fromSingleUri under the name the code calls (documents.DocumentFileResolver.fromUri).
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class DocumentFileResolver {
    public static DocumentFile fromUri(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri);
    }
}
