// Plain stand-in for Google Mobile Ads' rewarded ad request parcel (internal class lh).
package com.google.android.gms.internal.ads;

public class lh {
    public lh(vk2 request, String adUnitId) {
    }
}
