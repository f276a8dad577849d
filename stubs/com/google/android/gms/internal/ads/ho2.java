// Plain stand-in for Google Mobile Ads' ad request builder (internal class ho2); d holds test device ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class ho2 {
    public final HashSet<String> d = new HashSet<String>();
}
