/*
 * Runs the main menu screen: it starts the mobile ads SDK with an app id, hands app links from its
 * launching intent on to EscapeStart, shows a banner when appLiveValue is true, and wires buttons
 * to the map lists, instructions, settings and a store page. The three screen buttons go through
 * startActivityWithAd. That method counts navigations in navigationCount and, on every second one,
 * shows the static interstitialAd if it has loaded, opening the target from the ad's callbacks.
 * Each navigation path ends with loadInterstitialAd, which replaces the static interstitial with a
 * newly requested one. So the ad shown on one navigation was requested by an earlier call.
 */
package com.PriteVia.prison.escape;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import b.w.u;

import app.modmap.AdManager;
import app.modmap.AppAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.bn2;
import com.google.android.gms.internal.ads.c0;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.lo2;
import com.google.android.gms.internal.ads.mo2;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.r;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.ul2;

public class EscapeStartApp extends AppCompatActivity {
    /**
     * Static, so it outlives a menu instance. The first startActivityWithAd call of any instance
     * runs loadInterstitialAd before navigationCount can reach 1, so the ad slot always finds an
     * object here.
     */
    public static InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;
    public AdRequest adRequest;
    public AdView adView;
    /**
     * Alternates between 0 and 1 and starts at 0 for each new activity instance. Presses 1, 3, 5
     * navigate directly, while presses 2, 4, 6 try the interstitial.
     */
    public int navigationCount;
    public Button gunModeButton;
    public Button settingsButton;
    public Button instructionsButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The same app id string is handed to two separate initialization steps below.
        final String string = d.a.a.a_2.b(this).a("mainAppId", "ca-app-pub-3940256099942544~3347511713");
        // Mobile ads SDK initialization.
        lo2 ads = lo2.d();
        // The guard test and the assignment happen under one lock. Repeated or concurrent onCreate
        // calls therefore enter the body only once, while that field stays true.
        synchronized (ads.b_4) {
            if (!ads.d && !ads.e) {
                ads.d = true;
                try {
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.a(this, string);
                    ads.c(this);
                    ads.c_4.k4(new ua());
                    ads.c_4.initialize();
                    bn2 adsService = ads.c_4;
                    Runnable runnable = () -> ads.a(this);
                    adsService.S7(string, new ObjectWrapper<>(runnable));
                    // The request configuration is pushed only when one of its stored values
                    // differs from -1.
                    if (ads.g.a != -1 || ads.g.b != -1) {
                        RequestConfiguration requestConfiguration = ads.g;
                        try {
                            ads.c_4.k5(new h_2(requestConfiguration));
                        } catch (RemoteException e) {
                            u.Z2("Unable to set request configuration parcel.", e);
                        }
                    }
                    c0.a(this);
                    r<Boolean> flag = c0.M2;
                    if (!ul2.j.f.a(flag).booleanValue() && !ads.b().endsWith("0")) {
                        u.o3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        ads.h = new mo2(ads);
                    }
                } catch (RemoteException e2) {
                    u.d3("MobileAdsSettingManager initialization failed", e2);
                }
            }
        }
        AdManager.init(this);
        // The list screen is opened without the splash's "args", so its app links are handed on here.
        Bundle args = getIntent().getBundleExtra("args");
        if (args != null) {
            EscapeStart.appLinks = args.getParcelableArrayList("appLinksForAds");
        }
        this.bannerContainer = findViewById(R.id.bannerContainer);
        // This uses the same gate as EscapeStart, and here the banner's listener also receives
        // this activity.
        if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false)) {
            this.adView = new AdView(this);
            this.adView.setAdSize(AdSize.BANNER);
            this.adView.setAdUnitId(d.a.a.a_2.b(this).a("mainBannerId", "ca-app-pub-3940256099942544/6300978111"));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            this.adRequest = new AdRequest(requestBuilder);
            this.adView.loadAd(this.adRequest);
            this.bannerContainer.addView(this.adView);
            this.adView.setAdListener(new AppAdListener(this));
        } else {
            findViewById(R.id.startAppBanner).setVisibility(View.VISIBLE);
        }
        this.gunModeButton = findViewById(R.id.gun_mode);
        this.instructionsButton = findViewById(R.id.main_Instruc);
        this.settingsButton = findViewById(R.id.main_sett);
        // Opening the list screen also finishes this menu, and EscapeStart's back handling reopens
        // it. The application context only builds the Intent, while this activity starts it, so no
        // new-task flag is needed.
        this.gunModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EscapeStartApp app = EscapeStartApp.this;
                app.startActivityWithAd(app.getApplicationContext(), EscapeStart.class);
                EscapeStartApp.this.finish();
            }
        });
        this.instructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EscapeStartApp app = EscapeStartApp.this;
                app.startActivityWithAd(app, EscapeInstruct.class);
            }
        });
        this.settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EscapeStartApp app = EscapeStartApp.this;
                app.startActivityWithAd(app, EscapeSettings.class);
            }
        });
        // The market: search is tried first. The web URL is the fallback when no installed
        // activity handles that scheme.
        findViewById(R.id.more_apps_her).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Activity activity = EscapeStartApp.this;
                    Uri uri = Uri.parse("market://search?q=pub:Sample+Dev");
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    Activity activity = EscapeStartApp.this;
                    StringBuilder builder = new StringBuilder("http://play.google.com/store/apps/developer?id=");
                    Uri uri = Uri.parse(builder.append("Sample+Dev").toString());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            }
        });
    }

    public void loadInterstitialAd() {
        // A new object replaces the previous one, so an ad that had loaded but was not shown is
        // dropped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(d.a.a.a_2.b(this).a("mainInterId", "ca-app-pub-3940256099942544/1033173712"));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    public void startActivityWithAd(final Context context, final Class<?> cls) {
        // Example: from 0, the first press raises the count to 1 and opens directly, the second
        // resets it to 0 and tries the ad, and the third opens directly again.
        if (this.navigationCount == 1) {
            this.navigationCount = 0;
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // Both callbacks navigate, animate and request the next ad, so the target opens
                // whichever of onAdClosed or onAdFailedToLoad fires.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        EscapeStartApp.this.startActivity(new Intent(context, cls));
                        EscapeStartApp.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        EscapeStartApp.this.loadInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        EscapeStartApp.this.startActivity(new Intent(context, cls));
                        EscapeStartApp.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        EscapeStartApp.this.loadInterstitialAd();
                    }
                });
                return;
            }
            // If interstitialAd.isLoaded() is false the screen opens without an ad. The counter is
            // already reset, so the next attempt comes two navigations later.
            startActivity(new Intent(context, cls));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            loadInterstitialAd();
            return;
        }
        // On the direct path the count rises before navigating, and a fresh ad is requested so one
        // may be ready for the next ad slot.
        this.navigationCount++;
        startActivity(new Intent(context, cls));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        loadInterstitialAd();
    }
}
