// Stand-in for Volley's CacheDispatcher: prepares the cache, then hands each request on to the network
// queue (no response is fresh without cache headers).
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache,
                           ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                Request<?> request = cacheQueue.take();
                request.addMarker("cache-queue-take");
                if (request.isCanceled()) {
                    request.finish("cache-discard-canceled");
                } else {
                    // This stub treats every request as a cache miss, unlike Volley, which
                    // delivers a fresh cached entry directly.
                    request.addMarker("cache-miss");
                    networkQueue.put(request);
                }
            } catch (InterruptedException ex) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
