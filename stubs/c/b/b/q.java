// Stand-in for Volley's ResponseDelivery (obfuscated name c.b.b.q).
package c.b.b;

public interface q {
    void a(n<?> request, p<?> response, Runnable runnable);
}
