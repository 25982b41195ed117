// Stand-in for com.bumptech.glide.Glide (also called b_2): get c, clearMemory b, and the chain
// w.d(activity).j(path).e().w(view) that decodes the picture through the ContentResolver into the view, on the calling thread.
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
    public final RequestManagerRetriever w = new RequestManagerRetriever();

    public static Glide c(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    // clearMemory: decoded pictures are not cached, so there is nothing to drop
    public void b() {
    }

    public static final class RequestManagerRetriever {
        public RequestManager d(Context context) {
            return new RequestManager(context);
        }
    }

    public static final class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        // load
        public RequestBuilder j(String path) {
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

        // a request option that does not change the stand-in's result
        public RequestBuilder e() {
            return this;
        }

        // into: a content:// or file:// URI goes through the ContentResolver, a plain path is read as a file
        public void w(ImageView view) {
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
