// Plain stand-in for Google Mobile Ads' rewarded video ad (obfuscated name c.d.b.b.g.a.nh): no service (a) is connected, so it never
// loads; d.a holds the listener that the app registers.
package c.d.b.b.g.a;

import android.content.Context;

import c.d.b.b.a.c0.b_2;
import c.d.b.b.a.c0.c_2;

public class nh implements b_2 {
    public ch a;
    public final Context b;
    public final Object c = new Object();
    public final a_2 d = new a_2();

    public static class a_2 {
        public c_2 a;
    }

    public nh(Context context) {
        this.b = context;
    }
}
