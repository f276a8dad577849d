// Stand-in for Volley's Cache (obfuscated name c.b.b.b_2).
package c.b.b;

public interface b_2 {
    /** Prepares the cache; called on the cache dispatcher's thread. */
    void a();

    /** Stores a response body under the request's key. */
    void a(String key, byte[] data);
}
