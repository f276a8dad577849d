/*
 * Shows a two-tab screen of map lists, with a TabLayout driving a ViewPager of two MapListFragment
 * pages that differ only in their "name" argument. When the "appLiveValue" preference is true it
 * loads an AdMob banner and a StartApp banner, and updateBannerVisibility uses the loaded flags to
 * decide which one stays on screen. Otherwise only the StartApp banner view is made visible.
 * onCreate also stores notification text in the "myNotify" preferences and schedules a daily
 * broadcast to EscapeReminder at 19:00. Setting the static pendingRefresh flag makes the next
 * onResume rebuild the list pages through refreshLists.
 */
package com.PriteVia.prison.escape;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.modmap.StartInterstitialListener;
import app.modmap.StartBannerListener;
import app.modmap.ModItem;
import app.modmap.MapListFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EscapeStart extends AppCompatActivity {
    /**
     * Static, so EscapeStartApp can fill it before this screen exists. onCreate overwrites it only
     * when the intent carries an "args" bundle, so a value set earlier survives a launch without
     * one.
     */
    public static ArrayList<ModItem> appLinks = null;
    /**
     * A one-shot request to rebuild the lists, consumed by the next onResume of this activity.
     */
    public static boolean pendingRefresh = false;
    public LinearLayout bannerContainer;
    public AdRequest adRequest;
    public AdView adView;
    /**
     * The two shown flags record which banner updateBannerVisibility has revealed, and the two
     * loaded flags are its inputs.
     */
    public boolean admobShown = false;
    public boolean startAppShown = false;
    public boolean startAppLoaded = false;
    public boolean admobLoaded = false;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then EscapeStartApp is opened and this screen is
        // finished, so back lands on that menu screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), EscapeStartApp.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.bannerContainer = findViewById(R.id.bannerContainer);
        // Banners are requested only when appLiveValue is true. With the false default no ad is
        // loaded and the StartApp banner view is just made visible.
        if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false)) {
            this.adView = new AdView(this);
            this.adView.setAdSize(AdSize.BANNER);
            this.adView.setAdUnitId(d.a.a.a_2.b(this).a("mainBannerId", "ca-app-pub-3940256099942544/6300978111"));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            this.adRequest = new AdRequest(requestBuilder);
            this.adView.loadAd(this.adRequest);
            this.bannerContainer.addView(this.adView);
            this.adView.setAdListener(new StartInterstitialListener(this));
            new Banner(this, new StartBannerListener(this)).loadAd();
        } else {
            findViewById(R.id.startAppBanner).setVisibility(View.VISIBLE);
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        // Both tabs use the same fragment class, and only the "name" argument, mapDetails or
        // favorite, tells them apart.
        MapListFragment mapListFragment = new MapListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", "mapDetails");
        mapListFragment.setArguments(bundle2);
        MapListFragment mapListFragment2 = new MapListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("name", "favorite");
        mapListFragment2.setArguments(bundle3);
        // fragments and titles are parallel lists: getCount() counts fragments while getPageTitle(i) reads titles,
        // so every page must be added together with its title.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        String mapsTitle = getString(R.string.tab_name_maps);
        tabPagerAdapter.fragments.add(mapListFragment);
        tabPagerAdapter.titles.add(mapsTitle);
        String favoriteTitle = getString(R.string.tab_name_favorite);
        tabPagerAdapter.fragments.add(mapListFragment2);
        tabPagerAdapter.titles.add(favoriteTitle);
        viewPager.setAdapter(tabPagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The reminder title and description are written on every launch, overwriting whatever was
        // stored before.
        SharedPreferences.Editor edit = getSharedPreferences("myNotify", MODE_PRIVATE).edit();
        edit.putString("title_notify", getResources().getString(R.string.ugyuzez));
        edit.putString("description_notify", getResources().getString(R.string.kjhzezjlhr));
        edit.apply();
        // With request code 0 every launch replaces the same alarm rather than adding another.
        Calendar calendarInstance = Calendar.getInstance();
        Calendar curCalendar = Calendar.getInstance();
        // Example: opened at 20:15, 19:00 today is past, so the first alarm is 19:00 tomorrow, then
        // every 24 h.
        calendarInstance.set(Calendar.HOUR_OF_DAY, 19);
        calendarInstance.set(Calendar.MINUTE, 0);
        calendarInstance.set(Calendar.SECOND, 0);
        if (curCalendar.after(calendarInstance)) {
            calendarInstance.add(Calendar.DATE, 1);
        }
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, calendarInstance.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 0, new Intent(this, EscapeReminder.class), PendingIntent.FLAG_UPDATE_CURRENT));
        // The bundle is optional; getBundleExtra gives null when the intent has no "args".
        Bundle bundleExtra = getIntent().getBundleExtra("args");
        if (bundleExtra != null) {
            appLinks = bundleExtra.getParcelableArrayList("appLinksForAds");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 is handled. A Resources.NotFoundException while building the toast
        // is swallowed, so the callback never throws it.
        try {
            // permissions.length is checked before grantResults[0] is read. Only the first
            // permission is looked at.
            if (requestCode == 200 && permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.uygzerzerzrzzre), Toast.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // The flag is cleared before refreshing so that one request yields exactly one
            // rebuild.
            pendingRefresh = false;
            refreshLists();
        }
    }

    /**
     * The first banner to load keeps the slot. For example, with admobLoaded true and
     * startAppLoaded false, the AdMob container is shown and admobShown becomes true; if
     * startAppLoaded later turns true, neither branch matches and AdMob stays. If StartApp loads
     * first, its branch sets startAppShown, and a later AdMob load fails the first test because
     * startAppLoaded is true.
     */
    public void updateBannerVisibility() {
        if (this.admobLoaded && !this.startAppLoaded) {
            this.bannerContainer.setVisibility(View.VISIBLE);
            findViewById(R.id.startAppBanner).setVisibility(View.GONE);
            this.admobShown = true;
        } else if (this.startAppLoaded && !this.startAppShown && !this.admobShown) {
            this.bannerContainer.setVisibility(View.GONE);
            findViewById(R.id.startAppBanner).setVisibility(View.VISIBLE);
            this.startAppShown = true;
        }
    }

    public void refreshLists() {
        ((ViewPager) findViewById(R.id.viewpager)).getAdapter().notifyDataSetChanged();
    }

    /**
     * The pages and their titles sit in two public lists that the caller fills in matching order
     * before the adapter is attached.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        // List pages report POSITION_NONE so they are rebuilt on refresh.
        @Override
        public int getItemPosition(Object obj) {
            return obj instanceof MapListFragment ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }
    }
}
