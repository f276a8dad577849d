/*
 * Manages one rewarded video ad and one interstitial ad through static fields shared by every
 * caller, and starts Unity Ads. initialize stores the callback, obtains the rewarded ad, requests
 * the first load and then registers a listener that reports load, reward, close and failure events
 * to that callback. The listener calls loadRewardedAd again to retry after a failure and to
 * preload after each close. loadRewardedAd and the listener both read rewardedAd and listener, so
 * initialize must run before either is used. showAd shows the interstitial if it is loaded;
 * otherwise it requests a new one.
 */
package app.modmap;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.eo2;
import com.google.android.gms.internal.ads.ho2;
import com.google.android.gms.internal.ads.io2;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.lo2;
import com.google.android.gms.internal.ads.nh;
import com.google.android.gms.internal.ads.vk2;
import com.google.android.gms.internal.ads.zk2;

import com.unity3d.ads.UnityAds;

import d.a.a.a_2;

public class AdManager {
    public static InterstitialAd interstitialAd;

    public static RewardedVideoAd rewardedAd;
    /**
     * Set when a rewarded ad finishes loading and cleared when that ad is closed.
     */
    public static boolean rewardReady=false;
    /**
     * Counts consecutive failed rewarded loads; reset to zero after a successful load or once the
     * retries run out.
     */
    public static int retryCount=0;
    /**
     * Receives all rewarded-ad events; each call to initialize replaces it.
     */
    public static AdCallback listener;

    /**
     * onAdLoaded and onRewarded have empty defaults, so an implementer only has to handle failure
     * and close.
     */
    public interface AdCallback {
        void onAdFailedToLoad();
        void onAdClosed();
        default void onAdLoaded() { }
        default void onRewarded() { }
    }

    public static void initialize(final Context context, final AdCallback callback) {
        listener=callback;
        // This assignment must come before the load on the next line, because loadRewardedAd casts
        // and locks on rewardedAd.
        rewardedAd=lo2.d().a(context);
        loadRewardedAd(context);
        RewardedVideoAdListener rewardListener=new RewardedVideoAdListener() {
            @Override
            public void F() {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                listener.onAdLoaded();
                rewardReady=true;
                retryCount=0;
            }

            @Override
            public void onRewarded(kh  reward) {
                listener.onRewarded();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // Up to three retries: with retryCount at 0, 1 and 2 a new load starts and the
                // count rises to 3; the fourth failure in a row resets the count and reports one
                // failure to the callback.
                if(retryCount<3) {
                    retryCount++;
                    loadRewardedAd(context);
                } else {
                    retryCount=0;
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                rewardReady=false;
                listener.onAdClosed();
                // Preloads the next rewarded ad as soon as the current one is dismissed.
                loadRewardedAd(context);
            }

            @Override
            public void v0() {

            }

            @Override
            public void x0() {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        };
        // Register the listener with the underlying rewarded ad implementation
        nh rewardedAdImpl=(nh) rewardedAd;
        // Uses the same lock object that loadRewardedAd synchronizes on, so registering the
        // listener and requesting a load do not interleave.
        synchronized (rewardedAdImpl.c) {
            rewardedAdImpl.d.a=rewardListener;
            if(rewardedAdImpl.a!=null) {
                try {
                    rewardedAdImpl.a.Y(rewardedAdImpl.d);
                } catch (RemoteException e) {
                    // A remote failure is only logged, and the listener stays stored either way.
                    b.w.u.j3("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public static void loadRewardedAd(Context context) {
        String adUnitId=a_2.b(context).a("myReward", "YOUR_REWARDED_AD_UNIT_ID");
        ho2 requestBuilder=new ho2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        eo2 request=new eo2(requestBuilder);
        nh rewardedAdImpl=(nh) rewardedAd;
        synchronized (rewardedAdImpl.c) {
            // If a is null the request is dropped silently: no failure callback fires and
            // retryCount does not change.
            if(rewardedAdImpl.a!=null) {
                try {
                    ch service=rewardedAdImpl.a;
                    vk2 requestParcel=zk2.a(rewardedAdImpl.b, request);
                    service.P5(new lh(requestParcel, adUnitId));
                } catch (RemoteException e) {
                    b.w.u.j3("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public static void showAd() {
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Request a new interstitial unless one is already loading
            io2 interstitialImpl=interstitialAd.a;
            // Counts as not loading if the check cannot be made, so a failed remote call still
            // leads to a new request.
            boolean loading=false;
            try {
                if(interstitialImpl.e!=null) {
                    loading=interstitialImpl.e.z();
                }
            } catch (RemoteException e) {
                b.w.u.j3("#007 Could not call remote method.", e);
            }
            // Skipping the request while one is in flight stops repeated showAd calls from
            // stacking duplicate loads.
            if(!loading) {
                interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
            }
        }
    }

    public static void init(Context context) {
        // The context is cast to Activity, so any other kind of context throws ClassCastException
        // here.
        UnityAds.initialize((Activity) context, "YOUR_UNITY_GAME_ID", false);
    }
}
