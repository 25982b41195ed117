// Stand-in for androidx.documentfile.provider.DocumentFile under its obfuscated name q0.a: one document (members inherited).
package q0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class a_2 extends DocumentFile {
    public a_2(Context context, Uri uri) {
        super(context, uri);
    }
}
