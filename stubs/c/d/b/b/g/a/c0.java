// Plain stand-in for Google Mobile Ads' flag table (obfuscated name c.d.b.b.g.a.c0).
package c.d.b.b.g.a;

import android.content.Context;

public class c0 {
    public static final r<Boolean> M2 = new r<Boolean>(false);

    public static void a(Context context) {
    }
}
