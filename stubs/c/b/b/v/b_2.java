// Stand-in for Volley's BasicNetwork (obfuscated name c.b.b.v.b_2): runs the request over its stack
// and turns a failure or a status outside 2xx into an error.
package c.b.b.v;

import c.b.b.n;
import c.b.b.t;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class b_2 implements c.b.b.i {
    public final f_2 a;

    public b_2(f_2 stack) {
        this.a = stack;
    }

    @Override
    public byte[] a(n<?> request) throws t {
        try {
            HttpURLConnection connection = a.a(request);
            try {
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new t("Unexpected response code " + status + " for " + request.c);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                return body.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new t(e);
        }
    }
}
