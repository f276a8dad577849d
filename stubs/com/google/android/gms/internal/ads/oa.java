// Plain stand-in for Google Mobile Ads' adapter registry (internal class oa).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class oa {
    public static oa b;

    public void a(Context context, String appId) {
    }
}
