// Stand-in for androidx.documentfile.provider.DocumentFile: a document read through DocumentsContract and the ContentResolver.
package androidx.documentfile.provider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.util.ArrayList;

public abstract class DocumentFile {
    final Context context;
    final Uri uri;

    protected DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static DocumentFile fromSingleUri(Context context, Uri uri) {
        return new SingleDocumentFile(context, uri);
    }

    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        String id = treeUri.getPathSegments().size() >= 4 ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new TreeDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return queryString(Document.COLUMN_DISPLAY_NAME);
    }

    public long lastModified() {
        return queryLong(Document.COLUMN_LAST_MODIFIED);
    }

    public boolean isDirectory() {
        return Document.MIME_TYPE_DIR.equals(queryString(Document.COLUMN_MIME_TYPE));
    }

    public boolean exists() {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{Document.COLUMN_DOCUMENT_ID}, null, null)) {
            return c != null && c.getCount() > 0;
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean canRead() {
        return granted(Intent.FLAG_GRANT_READ_URI_PERMISSION) && queryString(Document.COLUMN_MIME_TYPE) != null;
    }

    public boolean canWrite() {
        if (!granted(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) return false;
        long flags = queryLong(Document.COLUMN_FLAGS);
        // Here any of the three flags is enough; DocumentFile returns false without a MIME type
        // and counts FLAG_DIR_SUPPORTS_CREATE only for directories.
        return (flags & (Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE | Document.FLAG_DIR_SUPPORTS_CREATE)) != 0;
    }

    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Also lists for a SingleDocumentFile, where DocumentFile throws
     * UnsupportedOperationException.
     */
    public DocumentFile[] listFiles() {
        ArrayList<DocumentFile> files = new ArrayList<>();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor c = context.getContentResolver().query(children, new String[]{Document.COLUMN_DOCUMENT_ID}, null, null)) {
            while (c != null && c.moveToNext()) {
                files.add(new TreeDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception ex) {
            // an unreadable folder lists nothing
        }
        return files.toArray(new DocumentFile[0]);
    }

    private boolean granted(int mode) {
        return context.checkCallingOrSelfUriPermission(uri, mode) == PackageManager.PERMISSION_GRANTED;
    }

    private String queryString(String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } catch (Exception ex) {
            return null;
        }
    }

    private long queryLong(String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : 0;
        } catch (Exception ex) {
            return 0;
        }
    }
}
