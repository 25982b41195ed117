// Stand-in for com.bumptech.glide.Glide: get, clearMemory, and the chain
// requestManagerRetriever.get(activity).load(path).dontTransform().into(view) that decodes the picture through the ContentResolver into the view, on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Glide {
    private static Glide glide;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    // Decoded pictures are not cached, so there is nothing to drop
    public void clearMemory() {
    }

    public static final class RequestManagerRetriever {
        public RequestManager get(Context context) {
            return new RequestManager(context);
        }
    }

    public static final class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder load(String path) {
            return new RequestBuilder(context, path);
        }
    }

    public static final class RequestBuilder {
        private final Context context;
        private final String path;

        RequestBuilder(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        // The stand-in never transforms the picture
        public RequestBuilder dontTransform() {
            return this;
        }

        // A content:// or file:// URI goes through the ContentResolver, a plain path is read as a file
        public void into(ImageView view) {
            Bitmap bitmap = null;
            Uri uri = Uri.parse(path);
            try (InputStream in = uri.getScheme() == null
                    ? new FileInputStream(path) : context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                Log.w("Glide", "Load failed for " + path, e);
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageDrawable(null);
            }
        }
    }
}
