// Stand-in for Volley's HurlStack: opens the request's HttpURLConnection.
package com.android.volley.toolbox;

import com.android.volley.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {
    public HttpURLConnection openConnection(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        connection.setUseCaches(false);
        // Only method 1 maps to POST here; Volley also maps PUT, DELETE and the other methods.
        connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
        return connection;
    }
}
