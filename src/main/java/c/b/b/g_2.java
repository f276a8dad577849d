package c.b.b;

import android.os.Handler;

import java.util.concurrent.Executor;

public class g_2 implements q {

    public final Executor a ;

    public g_2(final Handler handler) {
        this.a = new Executor() {

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        } ;
    }

    public static class b_2 implements Runnable {

        public final n a ;

        public final p b ;

        public final Runnable c ;

        public b_2(n request, p response, Runnable runnable) {
            this.a = request ;
            this.b = response ;
            this.c = runnable ;
        }

        @Override
        public void run() {
            if (this.a.d()) {
                this.a.b("canceled-at-delivery") ;
                return ;
            }
            if (this.b.c == null) {
                // No error: hand the string result to the request's listener
                c.b.b.v.h_2 stringRequest = (c.b.b.v.h_2) this.a ;
                String result = (String) this.b.a ;
                p.b_2<String> listener ;
                synchronized (stringRequest.p) {
                    listener = stringRequest.q ;
                }
                if (listener != null)
                    listener.a(result) ;
            } else {
                t error = this.b.c ;
                p.a_2 errorListener ;
                synchronized (this.a.e) {
                    errorListener = this.a.f ;
                }
                if (errorListener != null)
                    errorListener.a(error) ;
            }
            if (this.b.d)
                this.a.a("intermediate-response");
            else
                this.a.b("done") ;
            if (this.c != null)
                this.c.run() ;
        }
    }

    public void a(n<?> request, p<?> response, Runnable runnable) {
        synchronized (request.e) {
            request.k = true ;
        }
        request.a("post-response") ;
        this.a.execute(new b_2(request, response, runnable));
    }
}
