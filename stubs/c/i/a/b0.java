// Replacement for Picasso's Stats (obfuscated name c.i.a.b0): only holds the cache it reports on.
package c.i.a;

public class b0 {
    public final n a;

    public b0(n cache) {
        this.a = cache;
    }
}
