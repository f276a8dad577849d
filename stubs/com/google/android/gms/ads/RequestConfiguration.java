// Plain stand-in for Google Mobile Ads' RequestConfiguration: nothing set.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
