// Stand-in for Volley's VolleyError (obfuscated name c.b.b.t).
package c.b.b;

public class t extends Exception {
    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause);
    }
}
