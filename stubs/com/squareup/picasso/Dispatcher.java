// Replacement for Picasso's Dispatcher: downloads off the main thread and sets the image on the view
// that still waits for it.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;

public class Dispatcher {
    public final Context context;
    public final ExecutorService service;
    public final Handler mainThreadHandler;
    public final OkHttp3Downloader downloader;
    public final LruCache cache;
    public final Stats stats;

    public Dispatcher(Context context, ExecutorService service, Handler mainThreadHandler, OkHttp3Downloader downloader,
                      LruCache cache, Stats stats) {
        this.context = context;
        this.service = service;
        this.mainThreadHandler = mainThreadHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    /**
     * A failed download is only logged and the callback never runs, where Picasso would report the
     * error; the image is set only if the view still waits for this URI.
     */
    public void dispatchSubmit(Picasso picasso, Uri uri, ImageView target, Runnable callback) {
        service.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = downloader.load(uri);
            } catch (Exception e) {
                Log.w("Picasso", "Could not load " + uri, e);
                return;
            }
            cache.set(uri.toString(), bitmap);
            mainThreadHandler.post(() -> {
                synchronized (picasso.targetToUri) {
                    if (!uri.equals(picasso.targetToUri.get(target))) {
                        return;
                    }
                    picasso.targetToUri.remove(target);
                }
                target.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.run();
                }
            });
        });
    }
}
