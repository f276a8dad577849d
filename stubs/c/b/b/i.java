// Stand-in for Volley's Network (obfuscated name c.b.b.i).
package c.b.b;

public interface i {
    /** Performs the request and returns the response body. */
    byte[] a(n<?> request) throws t;
}
