// Stand-in for Volley's CacheDispatcher (obfuscated name c.b.b.d_2): prepares the cache, then hands
// each request on to the network queue (no response is fresh without cache headers).
package c.b.b;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    public final BlockingQueue<n<?>> a;
    public final BlockingQueue<n<?>> b;
    public final b_2 c;
    public final q d;
    public volatile boolean e;

    public d_2(BlockingQueue<n<?>> cacheQueue, BlockingQueue<n<?>> networkQueue, b_2 cache, q delivery) {
        this.a = cacheQueue;
        this.b = networkQueue;
        this.c = cache;
        this.d = delivery;
    }

    @Override
    public void run() {
        c.a();
        while (true) {
            try {
                n<?> request = a.take();
                request.a("cache-queue-take");
                if (request.d()) {
                    request.b("cache-discard-canceled");
                } else {
                    request.a("cache-miss");
                    b.put(request);
                }
            } catch (InterruptedException ex) {
                if (e) {
                    return;
                }
            }
        }
    }
}
