// Stand-in for Volley's StringRequest (obfuscated name c.b.b.v.h_2): the body as a UTF-8 string.
package c.b.b.v;

import c.b.b.n;
import c.b.b.p;

import java.nio.charset.StandardCharsets;

public class h_2 extends n<String> {
    public final Object p = new Object();
    public p.b_2<String> q;

    public h_2(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.q = listener;
    }

    @Override
    public p<String> c(byte[] data) {
        return new p<String>(new String(data, StandardCharsets.UTF_8));
    }
}
