// Replacement for Picasso's LruCache: decoded images in memory.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;

public class LruCache {
    /**
     * Capped at 16 entries, not by bytes like Picasso's.
     */
    public final android.util.LruCache<String, Bitmap> map = new android.util.LruCache<String, Bitmap>(16);

    public LruCache(Context context) {
    }

    public Bitmap get(String key) {
        return map.get(key);
    }

    public void set(String key, Bitmap bitmap) {
        map.put(key, bitmap);
    }
}
