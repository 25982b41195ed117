/*
 * StatusHelper.prepare runs first so the target folder exists before the output file is opened.
 */
package utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSaver {
    // Copies one status into the save folder (StatusHelper.savePath), keeping its file name
    public static void save(Context context, Uri uri) throws IOException {
        StatusHelper.prepare();
        String path = uri.getLastPathSegment();
        // The name is what follows the last '/' or ':', e.g.
        // primary:Android/media/x/.Statuses/a.jpg gives a.jpg; with neither, -1 + 1 = 0 keeps the
        // whole segment.
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf(':')) + 1);
        // No scheme means a plain file path is read; otherwise the content resolver opens the URI.
        try (InputStream in = uri.getScheme() == null ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new File(StatusHelper.savePath, name))) {
            in.transferTo(out);
        }
    }
}
