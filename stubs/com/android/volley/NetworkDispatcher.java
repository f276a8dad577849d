// Stand-in for Volley's NetworkDispatcher: performs each request over the network, stores cacheable
// answers and delivers the parsed result or the error.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final Network network;
    public final Cache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException ex) {
                if (quit) {
                    return;
                }
                continue;
            }
            request.addMarker("network-queue-take");
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                continue;
            }
            try {
                byte[] body = network.performRequest(request);
                if (request.shouldCache) {
                    cache.put(request.url, body);
                }
                delivery.postResponse(request, request.parseNetworkResponse(body), null);
            } catch (VolleyError error) {
                // This stub delivers errors through postResponse with an error Response, whereas
                // Volley calls parseNetworkError and then postError.
                delivery.postResponse(request, new Response<Object>(error), null);
            }
        }
    }
}
