// Plain stand-in for Google Mobile Ads' reward item (internal class kh).
package com.google.android.gms.internal.ads;

public class kh {
}
