// Replacement for Picasso's executor service (obfuscated name c.i.a.w): three download threads.
package c.i.a;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class w extends ThreadPoolExecutor {
    public w() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
