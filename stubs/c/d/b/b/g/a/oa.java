// Plain stand-in for Google Mobile Ads' adapter registry (obfuscated name c.d.b.b.g.a.oa).
package c.d.b.b.g.a;

import android.content.Context;

public class oa {
    public static oa b;

    public void a(Context context, String appId) {
    }
}
