/*
 * Short toasts plus a MIME type guessed from a file name.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.net.URLConnection;

public class ToastHelper {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getMimeType(File file) {
        String name = file.getName().toLowerCase();
        // The name is lower-cased first, so .FLV matches too; other names go to
        // guessContentTypeFromName, which can return null for unknown extensions.
        return name.endsWith(".flv") ? "video/x-flv" : URLConnection.guessContentTypeFromName(name);
    }
}
