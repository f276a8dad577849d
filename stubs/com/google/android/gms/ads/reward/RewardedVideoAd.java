// Plain stand-in for Google Mobile Ads' RewardedVideoAd.
package com.google.android.gms.ads.reward;

/**
 * Empty here; the real interface declares loadAd, show and isLoaded.
 */
public interface RewardedVideoAd {
}
