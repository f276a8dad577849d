// Stand-in for Volley's Request: only the members the project calls.
package com.android.volley;

import android.util.Log;

public abstract class Request<T> implements Comparable<Request<T>> {
    public final int method;
    public final String url;
    public final Object lock = new Object();
    public Response.ErrorListener errorListener;
    public Integer sequence;
    public RequestQueue requestQueue;
    public boolean shouldCache = true;
    public boolean canceled;
    public boolean responseDelivered;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Parses the response body into the result handed to the listener. */
    public abstract Response<T> parseNetworkResponse(byte[] data);

    /** Adds a debug marker to the request's log. */
    public void addMarker(String marker) {
        Log.v("Volley", marker + " " + url);
    }

    /** Finishes the request: it leaves its queue and the queue's finished listeners hear of it. */
    public void finish(String tag) {
        addMarker(tag);
        if (requestQueue == null) {
            return;
        }
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.remove(this);
        }
        synchronized (requestQueue.finishedListeners) {
            for (RequestQueue.RequestFinishedListener listener : requestQueue.finishedListeners) {
                listener.onRequestFinished(this);
            }
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        // Orders by sequence alone, unlike Volley, which compares priority first.
        return sequence - other.sequence;
    }
}
