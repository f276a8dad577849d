// Plain stand-in for Google Mobile Ads' ad request parcel factory (obfuscated name c.d.b.b.g.a.zk2).
package c.d.b.b.g.a;

import android.content.Context;

public class zk2 {
    public static vk2 a(Context context, eo2 request) {
        return new vk2();
    }
}
