// Plain stand-in for Google Mobile Ads' ad request parcel factory (internal class zk2).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zk2 {
    public static vk2 a(Context context, eo2 request) {
        return new vk2();
    }
}
