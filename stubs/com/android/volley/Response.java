// Stand-in for Volley's Response: a result or an error, with its listeners.
package com.android.volley;

public class Response<T> {
    public final T result;
    public final VolleyError error;
    public boolean intermediate;

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public Response(T result) {
        this.result = result;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.error = error;
    }
}
