// Stand-in for Volley's BasicNetwork: runs the request over its stack and turns a failure or a status
// outside 2xx into an error.
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class BasicNetwork implements Network {
    public final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    @Override
    public byte[] performRequest(Request<?> request) throws VolleyError {
        try {
            HttpURLConnection connection = stack.openConnection(request);
            try {
                int status = connection.getResponseCode();
                // Here any status outside 2xx gives a plain VolleyError with no retry, whereas
                // Volley applies the request's retry policy and throws typed errors such as
                // ServerError.
                if (status < 200 || status > 299) {
                    throw new VolleyError("Unexpected response code " + status + " for " + request.url);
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
            throw new VolleyError(e);
        }
    }
}
