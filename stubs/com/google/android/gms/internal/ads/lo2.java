// Plain stand-in for Google Mobile Ads' MobileAds settings manager (internal class lo2): initializes nothing that loads ads.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.RequestConfiguration;

public class lo2 {
    public static lo2 instance;

    public final Object b_4 = new Object();
    public boolean d;
    public boolean e;
    public bn2 c_4;
    public final RequestConfiguration g = new RequestConfiguration();
    public mo2 h;

    public static synchronized lo2 d() {
        if (instance == null) {
            instance = new lo2();
        }
        return instance;
    }

    /** The rewarded video ad instance; it has no service behind it, so it never loads. */
    public RewardedVideoAd a(Context context) {
        return new nh(context);
    }

    /** Connects the settings service. */
    public void c(Context context) {
        if (c_4 == null) {
            c_4 = new bn2();
        }
    }

    /** The SDK's version string. */
    public String b() {
        return "0";
    }
}
