/*
 * Delivers finished request results to their listeners on a Handler's thread. postResponse marks
 * the request as delivered and wraps it in a ResponseDeliveryRunnable, which the executor posts to
 * the handler. The runnable skips both listeners for a cancelled request. Otherwise it calls the
 * success or error listener, finishes the request unless the response is intermediate, and then
 * runs the optional extra runnable.
 */
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {

    public final Executor responsePoster ;

    public ExecutorDelivery(final Handler handler) {
        // Each command runs on the handler's looper; RequestQueue passes the main looper, so
        // listeners run on the UI thread.
        this.responsePoster = new Executor() {

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        } ;
    }

    public static class ResponseDeliveryRunnable implements Runnable {

        public final Request request ;

        public final Response response ;

        public final Runnable runnable ;

        public ResponseDeliveryRunnable(Request request, Response response, Runnable runnable) {
            this.request = request ;
            this.response = response ;
            this.runnable = runnable ;
        }

        @Override
        public void run() {
            // A request cancelled between posting and running is finished without either listener
            // being called.
            if (this.request.isCanceled()) {
                this.request.finish("canceled-at-delivery") ;
                return ;
            }
            if (this.response.error == null) {
                // No error: hand the string result to the request's listener
                StringRequest stringRequest = (StringRequest) this.request ;
                String result = (String) this.response.result ;
                Response.Listener<String> listener ;
                // The listener is read under the request's lock but called after leaving it, so
                // the callback never runs while that lock is held.
                synchronized (stringRequest.lock) {
                    listener = stringRequest.listener ;
                }
                if (listener != null)
                    listener.onResponse(result) ;
            } else {
                VolleyError error = this.response.error ;
                Response.ErrorListener errorListener ;
                synchronized (this.request.lock) {
                    errorListener = this.request.errorListener ;
                }
                if (errorListener != null)
                    errorListener.onErrorResponse(error) ;
            }
            // An intermediate response leaves the request open for a later final one; only a final
            // response finishes it.
            if (this.response.intermediate)
                this.request.addMarker("intermediate-response");
            else
                this.request.finish("done") ;
            if (this.runnable != null)
                this.runnable.run() ;
        }
    }

    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        synchronized (request.lock) {
            request.responseDelivered = true ;
        }
        request.addMarker("post-response") ;
        this.responsePoster.execute(new ResponseDeliveryRunnable(request, response, runnable));
    }
}
