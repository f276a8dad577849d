// Stand-in for Volley's StringRequest: the body as a UTF-8 string.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

public class StringRequest extends Request<String> {
    public final Object lock = new Object();
    public Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public Response<String> parseNetworkResponse(byte[] data) {
        // This stub always decodes UTF-8, whereas Volley takes the charset from Content-Type and
        // defaults to ISO-8859-1.
        return new Response<String>(new String(data, StandardCharsets.UTF_8));
    }
}
