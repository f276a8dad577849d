// Replacement for Picasso's Dispatcher (obfuscated name c.i.a.i): downloads off the main thread and
// sets the image on the view that still waits for it.
package c.i.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;

public class i {
    public final Context a;
    public final ExecutorService b;
    public final Handler c;
    public final t d;
    public final n e;
    public final b0 f;

    public i(Context context, ExecutorService service, Handler mainThreadHandler, t downloader, n cache, b0 stats) {
        this.a = context;
        this.b = service;
        this.c = mainThreadHandler;
        this.d = downloader;
        this.e = cache;
        this.f = stats;
    }

    public void a(u picasso, Uri uri, ImageView target, Runnable callback) {
        b.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = d.a(uri);
            } catch (Exception e) {
                Log.w("Picasso", "Could not load " + uri, e);
                return;
            }
            e.a(uri.toString(), bitmap);
            c.post(() -> {
                synchronized (picasso.f) {
                    if (!uri.equals(picasso.f.get(target))) {
                        return;
                    }
                    picasso.f.remove(target);
                }
                target.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.run();
                }
            });
        });
    }
}
