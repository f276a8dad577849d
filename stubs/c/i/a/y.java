// Replacement for Picasso's RequestCreator (obfuscated name c.i.a.y): sets the image from the memory
// cache, or has the dispatcher download it for the view.
package c.i.a;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class y {
    public final u a;
    public final Uri b;

    public y(u picasso, Uri uri, int resourceId) {
        this.a = picasso;
        this.b = uri;
    }

    /** into(target, callback): the callback runs once the image is set. */
    public void a(ImageView target, Runnable callback) {
        if (b == null) {
            target.setImageDrawable(null);
            return;
        }
        Uri uri = a.d.b(b);
        Bitmap cached = a.c.a(uri.toString());
        synchronized (a.f) {
            a.f.put(target, uri);
        }
        if (cached != null) {
            target.setImageBitmap(cached);
            if (callback != null) {
                callback.run();
            }
            return;
        }
        target.setImageDrawable(null);
        a.b.a(a, uri, target, callback);
    }
}
