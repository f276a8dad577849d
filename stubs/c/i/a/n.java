// Replacement for Picasso's LruCache (obfuscated name c.i.a.n): decoded images in memory.
package c.i.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class n {
    public final LruCache<String, Bitmap> a = new LruCache<String, Bitmap>(16);

    public n(Context context) {
    }

    public Bitmap a(String key) {
        return a.get(key);
    }

    public void a(String key, Bitmap bitmap) {
        a.put(key, bitmap);
    }
}
