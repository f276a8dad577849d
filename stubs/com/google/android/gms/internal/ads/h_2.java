// Plain stand-in for Google Mobile Ads' request configuration parcel (internal class h_2).
package com.google.android.gms.internal.ads;

public class h_2 {
    public h_2(com.google.android.gms.ads.RequestConfiguration configuration) {
    }
}
