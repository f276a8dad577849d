// Plain stand-in for Google Mobile Ads' initialization status (internal class mo2).
package com.google.android.gms.internal.ads;

public class mo2 {
    public mo2(lo2 manager) {
    }
}
