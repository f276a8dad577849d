// Stand-in for Volley's Response (obfuscated name c.b.b.p): a result or an error, with its listeners.
package c.b.b;

public class p<T> {
    public final T a;
    public final t c;
    public boolean d;

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(t error);
    }

    public p(T result) {
        this.a = result;
        this.c = null;
    }

    public p(t error) {
        this.a = null;
        this.c = error;
    }
}
