// Replacement for Picasso's Stats: only holds the cache it reports on.
package com.squareup.picasso;

public class Stats {
    public final LruCache cache;

    public Stats(LruCache cache) {
        this.cache = cache;
    }
}
