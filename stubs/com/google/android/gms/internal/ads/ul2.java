// Plain stand-in for Google Mobile Ads' flag reader (internal class ul2): every flag has its default value.
package com.google.android.gms.internal.ads;

public class ul2 {
    public static final ul2 j = new ul2();
    public final a_2 f = new a_2();

    public static class a_2 {
        public <T> T a(r<T> flag) {
            return flag.a;
        }
    }
}
