package com.PriteVia.prison.escape;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import b.w.u;

import app.modmap.AdManager;
import app.modmap.AppAdListener;
import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;
import c.d.b.b.a.l;
import c.d.b.b.a.m;
import c.d.b.b.a.p;
import c.d.b.b.g.a.bn2;
import c.d.b.b.g.a.c0;
import c.d.b.b.g.a.lo2;
import c.d.b.b.g.a.mo2;
import c.d.b.b.g.a.oa;
import c.d.b.b.g.a.r;
import c.d.b.b.g.a.ua;
import c.d.b.b.g.a.ul2;

/**
 * Home menu. On every second navigation it tries to show an interstitial before opening the target
 * screen.
 */
public class EscapeStartApp extends AppCompatActivity {
    public static l interstitialAd;
    public LinearLayout bannerContainer;
    public c.d.b.b.a.e_2 adRequest;
    public c.d.b.b.a.h_2 adView;
    public int navigationCount;
    public Button gunModeButton;
    public Button settingsButton;
    public Button instructionsButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_main);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
        getWindow().setFlags(1024, 1024);
        final String string = d.a.a.a_2.b(this).a("mainAppId", "ca-app-pub-3940256099942544~3347511713");
        // Mobile ads SDK initialization.
        lo2 ads = lo2.d();
        // Runs only while neither ads.d nor ads.e is set, and sets d first, so later onCreate
        // calls skip the block even if the earlier attempt threw.
        synchronized (ads.b_4) {
            if (!ads.d && !ads.e) {
                ads.d = true;
                try {
                    // oa.b is created once and then reused.
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.a(this, string);
                    ads.c(this);
                    ads.c_4.k4(new ua());
                    ads.c_4.initialize();
                    bn2 adsService = ads.c_4;
                    Runnable runnable = () -> ads.a(this);
                    adsService.S7(string, new c.d.b.b.e.b_2<>(runnable));
                    // -1 in both ads.g.a and ads.g.b leaves nothing to forward. A failure to send
                    // is logged and initialization goes on.
                    if (ads.g.a != -1 || ads.g.b != -1) {
                        p requestConfiguration = ads.g;
                        try {
                            ads.c_4.k5(new c.d.b.b.g.a.h_2(requestConfiguration));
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
        this.bannerContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        // With appLiveValue false no AdMob view is created and adView stays null; only
        // startAppBanner is shown.
        if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false)) {
            this.adView = new c.d.b.b.a.h_2(this);
            this.adView.setAdSize(f_2.l);
            this.adView.setAdUnitId(d.a.a.a_2.b(this).a("mainBannerId", "ca-app-pub-3940256099942544/6300978111"));
            e_2.a_2 requestBuilder = new e_2.a_2();
            this.adRequest = new e_2(requestBuilder);
            this.adView.a(this.adRequest);
            this.bannerContainer.addView(this.adView);
            this.adView.setAdListener(new AppAdListener(this));
        } else {
            findViewById(R.id.startAppBanner).setVisibility(0);
        }
        this.gunModeButton = (Button) findViewById(R.id.gun_mode);
        this.instructionsButton = (Button) findViewById(R.id.main_Instruc);
        this.settingsButton = (Button) findViewById(R.id.main_sett);
        this.gunModeButton = (Button) findViewById(R.id.gun_mode);
        this.gunModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button finishes the menu; back from EscapeStart opens it again.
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
        findViewById(R.id.more_apps_her).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: URI throws ActivityNotFoundException when no store app handles it,
                // and the web URL is used instead.
                try {
                    Activity activity = EscapeStartApp.this;
                    String developerId = EscapeSettings.developerName;
                    Uri uri = Uri.parse("market://search?q=pub:Sample+Dev");
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    Activity activity = EscapeStartApp.this;
                    StringBuilder builder = new StringBuilder("http://play.google.com/store/apps/developer?id=");
                    String developerId = EscapeSettings.developerName;
                    Uri uri = Uri.parse(builder.append("Sample+Dev").toString());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            }
        });
    }

    /**
     * Each call replaces the static interstitialAd. Every navigation path calls it, so a fresh ad
     * is requested after each screen change.
     */
    public void loadInterstitialAd() {
        interstitialAd = new l(this);
        interstitialAd.d(d.a.a.a_2.b(this).a("mainInterId", "ca-app-pub-3940256099942544/1033173712"));
        interstitialAd.b(new e_2(new e_2.a_2()));
    }

    public void startActivityWithAd(final Context context, final Class<?> cls) {
        // navigationCount alternates between 0 and 1 per instance. Clicks 1 and 3 open directly;
        // clicks 2 and 4 try the ad. interstitialAd is non-null here because the call that set the
        // count to 1 also called loadInterstitialAd.
        if (this.navigationCount == 1) {
            this.navigationCount = 0;
            if (interstitialAd.a()) {
                interstitialAd.f();
                // Both callbacks navigate, animate and request the next ad, so the target opens
                // whichever of j or t fires.
                interstitialAd.c(new c_2() {
                    @Override
                    public void j() {
                        EscapeStartApp.this.startActivity(new Intent(context, cls));
                        EscapeStartApp.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        EscapeStartApp.this.loadInterstitialAd();
                    }

                    @Override
                    public void t(m error) {
                        EscapeStartApp.this.startActivity(new Intent(context, cls));
                        EscapeStartApp.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        EscapeStartApp.this.loadInterstitialAd();
                    }
                });
                return;
            }
            // If interstitialAd.a() is false the screen opens without an ad. The counter is
            // already reset, so the next attempt comes two navigations later.
            startActivity(new Intent(context, cls));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            loadInterstitialAd();
            return;
        }
        this.navigationCount++;
        startActivity(new Intent(context, cls));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        loadInterstitialAd();
    }
}
