// Plain stand-in for Google Mobile Ads' AdListener: no ad ever loads, so the stand-in calls none of these.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void C() { }

    public void onAdLoaded() { }

    public void p() { }

    public void onAdClosed() { }

    public void w() { }

    public void onAdFailedToLoad(LoadAdError error) { }

    public void onAdFailedToLoad(int errorCode) { }
}
