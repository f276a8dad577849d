// Stand-in for Volley's NetworkDispatcher (obfuscated name c.b.b.j): performs each request over the
// network, stores cacheable answers and delivers the parsed result or the error.
package c.b.b;

import java.util.concurrent.BlockingQueue;

public class j extends Thread {
    public final BlockingQueue<n<?>> a;
    public final i b;
    public final b_2 c;
    public final q d;
    public volatile boolean e;

    public j(BlockingQueue<n<?>> networkQueue, i network, b_2 cache, q delivery) {
        this.a = networkQueue;
        this.b = network;
        this.c = cache;
        this.d = delivery;
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = a.take();
            } catch (InterruptedException ex) {
                if (e) {
                    return;
                }
                continue;
            }
            request.a("network-queue-take");
            if (request.d()) {
                request.b("network-discard-cancelled");
                continue;
            }
            try {
                byte[] body = b.a(request);
                if (request.i) {
                    c.a(request.c, body);
                }
                d.a(request, request.c(body), null);
            } catch (t error) {
                d.a(request, new p<Object>(error), null);
            }
        }
    }
}
