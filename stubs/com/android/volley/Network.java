// Stand-in for Volley's Network.
package com.android.volley;

public interface Network {
    /** Performs the request and returns the response body. */
    byte[] performRequest(Request<?> request) throws VolleyError;
}
