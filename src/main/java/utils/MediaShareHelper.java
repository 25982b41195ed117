/*
 * Builds send intents for statuses: several items go out as one ACTION_SEND_MULTIPLE through a
 * chooser, a single item as ACTION_SEND either through a chooser or straight to WhatsApp.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.nativex.statussaver.models.VideoModel;

import java.util.ArrayList;

public class MediaShareHelper {
    public static void shareFiles(ArrayList<VideoModel> files, Context context) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (VideoModel file : files) {
            uris.add(Uri.parse(file.getStr_path()));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the receiving app open content URIs it could not otherwise read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void share(Activity activity, String text, Uri uri, boolean isVideo) {
        activity.startActivity(Intent.createChooser(sendIntent(text, uri, isVideo), "Share via"));
    }

    public static void shareToWhatsApp(Activity activity, String text, Uri uri, boolean isVideo) {
        Intent intent = sendIntent(text, uri, isVideo);
        // Restricting to com.whatsapp skips the chooser; if that app is missing, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage("com.whatsapp");
        activity.startActivity(intent);
    }

    private static Intent sendIntent(String text, Uri uri, boolean isVideo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isVideo ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Null or empty text adds no caption.
        if (text != null && !text.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
