// Stand-in for Volley's HurlStack (obfuscated name c.b.b.v.f_2): opens the request's HttpURLConnection.
package c.b.b.v;

import c.b.b.n;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class f_2 {
    public HttpURLConnection a(n<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.c).openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        connection.setUseCaches(false);
        connection.setRequestMethod(request.b == 1 ? "POST" : "GET");
        return connection;
    }
}
