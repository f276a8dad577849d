// Plain stand-in for Google Mobile Ads' flag table (internal class c0).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class c0 {
    public static final r<Boolean> M2 = new r<Boolean>(false);

    public static void a(Context context) {
    }
}
