// Stand-in for Volley's Request (obfuscated name c.b.b.n): only the members the project calls.
package c.b.b;

import android.util.Log;

public abstract class n<T> implements Comparable<n<T>> {
    public final int b;
    public final String c;
    public final Object e = new Object();
    public p.a_2 f;
    public Integer g;
    public o h;
    public boolean i = true;
    public boolean j;
    public boolean k;

    public n(int method, String url, p.a_2 errorListener) {
        this.b = method;
        this.c = url;
        this.f = errorListener;
    }

    /** Parses the response body into the result handed to the listener. */
    public abstract p<T> c(byte[] data);

    /** Adds a debug marker to the request's log. */
    public void a(String marker) {
        Log.v("Volley", marker + " " + c);
    }

    /** Finishes the request: it leaves its queue and the queue's finished listeners hear of it. */
    public void b(String tag) {
        a(tag);
        if (h == null) {
            return;
        }
        synchronized (h.b) {
            h.b.remove(this);
        }
        synchronized (h.j) {
            for (o.a_2 listener : h.j) {
                listener.a(this);
            }
        }
    }

    public boolean d() {
        synchronized (e) {
            return j;
        }
    }

    @Override
    public int compareTo(n<T> other) {
        return g - other.g;
    }
}
