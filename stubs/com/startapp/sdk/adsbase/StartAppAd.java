// Plain stand-in for StartApp's StartAppAd: there is no splash or interstitial to switch off.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}
