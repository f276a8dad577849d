// Plain stand-in for Google Mobile Ads' ObjectWrapper.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T a;

    public ObjectWrapper(T wrapped) {
        this.a = wrapped;
    }
}
