// Plain stand-in for Google Mobile Ads' rewarded video ad (internal class nh): no service (a) is connected, so it never
// loads; d.a holds the listener that the app registers.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class nh implements RewardedVideoAd {
    public ch a;
    public final Context b;
    public final Object c = new Object();
    public final a_2 d = new a_2();

    public static class a_2 {
        public RewardedVideoAdListener a;
    }

    public nh(Context context) {
        this.b = context;
    }
}
