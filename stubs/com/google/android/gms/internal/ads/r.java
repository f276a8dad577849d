// Plain stand-in for Google Mobile Ads' feature flag (internal class r).
package com.google.android.gms.internal.ads;

public class r<T> {
    public final T a;

    public r(T defaultValue) {
        this.a = defaultValue;
    }
}
