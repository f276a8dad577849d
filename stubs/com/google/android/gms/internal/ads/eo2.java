// Plain stand-in for Google Mobile Ads' ad request (internal class eo2).
package com.google.android.gms.internal.ads;

public class eo2 {
    public eo2(ho2 builder) {
    }
}
