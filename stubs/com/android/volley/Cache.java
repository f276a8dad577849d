// Stand-in for Volley's Cache.
package com.android.volley;

public interface Cache {
    /** Prepares the cache; called on the cache dispatcher's thread. */
    void initialize();

    /** Stores a response body under the request's key. */
    void put(String key, byte[] data);
}
