// Plain stand-in for Google Mobile Ads' RewardedVideoAdListener.
package com.google.android.gms.ads.reward;

import com.google.android.gms.internal.ads.kh;

public interface RewardedVideoAdListener {
    void F();

    void onRewardedVideoAdLoaded();

    /**
     * The public interface passes a RewardItem here, not kh.
     */
    void onRewarded(kh reward);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdClosed();

    void v0();

    void x0();

    void onRewardedVideoCompleted();
}
