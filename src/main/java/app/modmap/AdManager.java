package app.modmap;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import c.d.b.b.g.a.ch;
import c.d.b.b.g.a.eo2;
import c.d.b.b.g.a.ho2;
import c.d.b.b.g.a.io2;
import c.d.b.b.g.a.kh;
import c.d.b.b.g.a.lh;
import c.d.b.b.g.a.lo2;
import c.d.b.b.g.a.nh;
import c.d.b.b.g.a.vk2;
import c.d.b.b.g.a.zk2;

import com.unity3d.ads.UnityAds;

import d.a.a.a_2;

public class AdManager {
    public static c.d.b.b.a.l interstitialAd;

    public static c.d.b.b.a.c0.b_2 rewardedAd;
    public static boolean rewardReady=false;
    public static int retryCount=0;
    public static AdCallback listener;

    public interface AdCallback {
        void onAdFailedToLoad();
        void onAdClosed();
        default void onAdLoaded() { }
        default void onRewarded() { }
    }

    public static void initialize(final Context context, final AdCallback callback) {
        listener=callback;
        rewardedAd=lo2.d().a(context);
        loadRewardedAd(context);
        c.d.b.b.a.c0.c_2 rewardListener=new c.d.b.b.a.c0.c_2() {
            @Override
            public void F() {

            }

            @Override
            public void E0() {
                listener.onAdLoaded();
                rewardReady=true;
                retryCount=0;
            }

            @Override
            public void F0(kh  reward) {
                listener.onRewarded();
            }

            @Override
            public void m0(int errorCode) {
                if(retryCount<3) {
                    retryCount++;
                    loadRewardedAd(context);
                } else {
                    retryCount=0;
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void t0() {
                rewardReady=false;
                listener.onAdClosed();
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
        synchronized (rewardedAdImpl.c) {
            rewardedAdImpl.d.a=rewardListener;
            if(rewardedAdImpl.a!=null) {
                try {
                    rewardedAdImpl.a.Y(rewardedAdImpl.d);
                } catch (RemoteException e) {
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
        if(interstitialAd.a()) {
            interstitialAd.f();
        } else {
            // Request a new interstitial unless one is already loading
            io2 interstitialImpl=interstitialAd.a;
            boolean loading=false;
            try {
                if(interstitialImpl.e!=null) {
                    loading=interstitialImpl.e.z();
                }
            } catch (RemoteException e) {
                b.w.u.j3("#007 Could not call remote method.", e);
            }
            if(!loading) {
                interstitialAd.b(new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()));
            }
        }
    }

    public static void init(Context context) {
        UnityAds.initialize((Activity) context, "YOUR_UNITY_GAME_ID", false);
    }
}
