// Plain stand-in for Google Mobile Ads' InterstitialAd: never loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.io2;

public class InterstitialAd {
    public final io2 a = new io2();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing loads. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** There is never an ad to show. */
    public void show() {
    }
}
