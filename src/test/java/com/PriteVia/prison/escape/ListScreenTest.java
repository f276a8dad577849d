/*
 * Robolectric tests of the list screen EscapeStart. Each test stores a catalogue in preferences
 * the way the splash does, opens the screen, and reads rows from the RecyclerView that each
 * ViewPager tab holds. They cover the two tabs and the daily reminder alarm, the banner flags,
 * favourites, opening details, the lock on the fourth map and its rewarded unlock, and row images
 * fetched from a LocalServer.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.modmap.AdManager;
import app.modmap.FavoritesStore;
import app.modmap.MapItem;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.nh;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen lets all eight rows be laid out at once, since a row that is not laid out has no
 * view holder to read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ListScreenTest {
    /** Android creates the manifest's providers when the process starts; Robolectric leaves that to the test. */
    @Before
    public void startProviders() {
        // The authority is the app package followed by the Picasso provider name.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.PriteVia.prison.escape.com.squareup.picasso");
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static MapItem item(String id, String title) {
        // For item("102", "Yard") this gives image 102.png, description Yard text, one file
        // 102.mcworld and key 102.
        return new MapItem(new ArrayList<>(Arrays.asList(id + ".png")), title, title + " text", new String[]{id + ".mcworld"}, id);
    }

    /** Stores the catalogue as the splash does. */
    static void seed(MapItem[] maps, MapItem... mods) {
        // Maps go under mapDetails and mods under mapDetails2 as Gson JSON lists; when no mods are
        // given, the second list is stored as an empty JSON array.
        app().getSharedPreferences("mapDetails", 0).edit()
                .putString("mapDetails", new com.google.gson.Gson().toJson(new ArrayList<>(Arrays.asList(maps))))
                .putString("mapDetails2", new com.google.gson.Gson().toJson(new ArrayList<>(Arrays.asList(mods)))).apply();
    }

    static RecyclerView tab(EscapeStart screen, int page) {
        // Idles first so the pager has created its tab fragments and their views.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Assumes each tab fragment's root view is the RecyclerView itself.
        return (RecyclerView) ((EscapeStart.TabPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.textTitle)).getText().toString();
    }

    @Test
    public void listScreenShowsTheTabsAndArmsTheReminder() {
        seed(new MapItem[]{item("101", "Cell Block"), item("102", "Yard")}, item("201", "Guns"));
        ActivityController<EscapeStart> controller = Robolectric.buildActivity(EscapeStart.class).setup();
        EscapeStart screen = controller.get();

        assertNotNull(screen.getSupportActionBar());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // There are only two tabs, maps and favourites; the maps tab counts just the two maps, not
        // the mod Guns.
        assertEquals(2, tabs.getTabCount());
        assertEquals(screen.getString(R.string.tab_name_maps), tabs.getTabAt(0).getText());
        assertEquals(screen.getString(R.string.tab_name_favorite), tabs.getTabAt(1).getText());
        RecyclerView maps = tab(screen, 0);
        assertEquals(2, maps.getAdapter().getItemCount());
        assertEquals("Cell Block", title(maps, 0));
        assertEquals("Yard text", ((TextView) row(maps, 1).findViewById(R.id.textDescription)).getText().toString());
        assertEquals(0, tab(screen, 1).getAdapter().getItemCount());

        // Opening the screen stores the reminder texts that EscapeReminder later reads from
        // myNotify.
        assertEquals(screen.getString(R.string.ugyuzez), app().getSharedPreferences("myNotify", 0).getString("title_notify", null));
        assertEquals(screen.getString(R.string.kjhzezjlhr), app().getSharedPreferences("myNotify", 0).getString("description_notify", null));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm fires at the next 19:00 and repeats every 86400000 ms, which is 24 * 60 * 60 *
        // 1000, one day.
        assertEquals(86400000L, alarm.getIntervalMs());
        assertEquals(EscapeReminder.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        seed(new MapItem[]{item("101", "Cell Block"), item("102", "Yard"), item("103", "Tower")});
        // With pendingRefresh set, pausing and resuming reloads the stored catalogue, which now
        // has three maps.
        EscapeStart.pendingRefresh = true;
        controller.pause().resume();
        assertEquals(3, tab(screen, 0).getAdapter().getItemCount());

        // Request code 200 with a denial gives the uygzerzerzrzzre toast.
        screen.onRequestPermissionsResult(200, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.uygzerzerzrzzre), ShadowToast.getTextOfLatestToast());

        // Back starts the menu screen and finishes this one.
        screen.onBackPressed();
        assertEquals(EscapeStartApp.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void beforeAnyCatalogueIsStoredBothTabsOpenEmpty() {
        EscapeStart screen = Robolectric.buildActivity(EscapeStart.class).setup().get();
        // With nothing stored under mapDetails, both tabs start with zero rows.
        assertEquals(0, tab(screen, 0).getAdapter().getItemCount());
        assertEquals(0, tab(screen, 1).getAdapter().getItemCount());
    }

    @Test
    public void bannerSwitchesOnlyUntilOneHasBeenShown() {
        seed(new MapItem[0]);
        EscapeStart screen = Robolectric.buildActivity(EscapeStart.class).setup().get();
        View admob = screen.findViewById(R.id.bannerContainer);
        View startApp = screen.findViewById(R.id.startAppBanner);
        // Before any loaded flag is set, the startAppBanner view is showing.
        assertEquals(View.VISIBLE, startApp.getVisibility());

        screen.startAppLoaded = true;
        screen.updateBannerVisibility();
        // A loaded startAppBanner hides the AdView container.
        assertEquals(View.GONE, admob.getVisibility());
        assertEquals(View.VISIBLE, startApp.getVisibility());

        screen.startAppLoaded = false;
        screen.admobLoaded = true;
        screen.updateBannerVisibility();
        // With only the AdView loaded, its container shows and startAppBanner is hidden.
        assertEquals(View.VISIBLE, admob.getVisibility());
        assertEquals(View.GONE, startApp.getVisibility());

        screen.startAppLoaded = true;
        screen.startAppShown = false;
        screen.updateBannerVisibility();
        assertEquals(View.VISIBLE, admob.getVisibility());
        // Once the AdView container is showing, startAppLoaded with startAppShown false does not
        // switch back.
        assertEquals(View.GONE, startApp.getVisibility());
    }

    @Test
    public void heartAddsAndRemovesAFavouriteAndTheFavouriteTabShowsMapsAndMods() {
        seed(new MapItem[]{item("101", "Cell Block"), item("102", "Yard")}, item("201", "Guns"));
        // This favourite is a mod, so the favourites tab draws on mods as well as maps.
        new FavoritesStore(app()).addFavorite("201");
        EscapeStart screen = Robolectric.buildActivity(EscapeStart.class).setup().get();
        assertEquals(1, tab(screen, 1).getAdapter().getItemCount());

        row(tab(screen, 0), 1).findViewById(R.id.fav_image_button).performClick();
        // The heart on Yard adds 102; the ids come back as 102 then 201 even though 201 was stored
        // first, and the tab lists Yard before Guns.
        assertEquals(Arrays.asList("102", "201"), Arrays.asList(new FavoritesStore(app()).getFavoriteIds()));
        RecyclerView favourites = tab(screen, 1);
        assertEquals(2, favourites.getAdapter().getItemCount());
        assertEquals("Yard", title(favourites, 0));
        assertEquals("Guns", title(favourites, 1));

        row(tab(screen, 0), 1).findViewById(R.id.fav_image_button).performClick();
        // A second tap removes 102 again.
        assertEquals(Arrays.asList("201"), Arrays.asList(new FavoritesStore(app()).getFavoriteIds()));
        assertEquals(1, tab(screen, 1).getAdapter().getItemCount());
    }

    @Test
    public void tappingAnOpenItemOpensItsDetails() {
        seed(new MapItem[]{item("101", "Cell Block")});
        EscapeStart screen = Robolectric.buildActivity(EscapeStart.class).setup().get();
        row(tab(screen, 0), 0).performClick();

        Bundle details = shadowOf(screen).getNextStartedActivity().getBundleExtra("details_map_mod");
        // The bundle needs MapItem's class loader before the Parcelable can be read from it.
        details.setClassLoader(MapItem.class.getClassLoader());
        assertEquals("101", ((MapItem) details.getParcelable("details_map_mod")).key);
    }

    static View closed(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.closed);
    }

    @Test
    public void everyFourthItemIsLockedUntilARewardUnlocksIt() {
        seed(new MapItem[]{item("101", "A"), item("102", "B"), item("103", "C"), item("104", "D"),
                item("105", "E"), item("106", "F"), item("107", "G"), item("108", "H")});
        new FavoritesStore(app()).addFavorite("108");
        EscapeStart screen = Robolectric.buildActivity(EscapeStart.class).setup().get();
        RecyclerView maps = tab(screen, 0);
        // Position 3, the fourth map with key 104, is locked; position 2 is not, and neither is
        // position 7, whose key 108 is a favourite.
        assertEquals(View.INVISIBLE, closed(maps, 2).getVisibility());
        assertEquals(View.VISIBLE, closed(maps, 3).getVisibility());
        assertEquals(View.INVISIBLE, closed(maps, 7).getVisibility());

        row(maps, 3).performClick();
        // Tapping a locked row starts nothing; only its lock view opens the unlock dialog.
        assertNull(shadowOf(screen).getNextStartedActivity());
        closed(maps, 3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.dialog_open_premium_item_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no video ready, the positive button only shows the hgzer toast.
        assertEquals(screen.getString(R.string.hgzer), ShadowToast.getTextOfLatestToast());

        // a video is ready (the stand-in never loads one) and the app is live
        AdManager.rewardReady = true;
        // Cleared so the lines below read the ad object that the positive button leaves in
        // AdManager.
        AdManager.rewardedAd = null;
        EscapeMyApplication.prefs.edit().putBoolean("appLiveValue", true).apply();
        closed(maps, 3).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardedVideoAdListener video = ((nh) AdManager.rewardedAd).d.a;
        // onRewarded stores POSITION104 in COINS, named after the item key rather than its list
        // position 3, and unlocks the row without opening it.
        video.onRewarded(new kh());
        assertTrue(app().getSharedPreferences("COINS", 0).getBoolean("POSITION104", false));
        assertEquals(View.INVISIBLE, closed(tab(screen, 0), 3).getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());

        video.onRewardedVideoAdClosed();
        // Only closing the video opens the details of the unlocked item.
        Bundle details = shadowOf(screen).getNextStartedActivity().getBundleExtra("details_map_mod");
        details.setClassLoader(MapItem.class.getClassLoader());
        assertEquals("104", ((MapItem) details.getParcelable("details_map_mod")).key);
    }

    @Test
    public void rowsLoadTheirImageFromTheServer() throws Exception {
        // try-with-resources closes the server when the test ends.
        try (LocalServer server = new LocalServer()) {
            server.answers.put("/ftp/addons/101/101.png", LocalServer.png());
            seed(new MapItem[]{item("101", "A")});
            EscapeStart screen = Robolectric.buildActivity(EscapeStart.class).setup().get();
            ImageView image = row(tab(screen, 0), 0).findViewById(R.id.mod_map_image);
            LocalServer.waitFor(() -> image.getDrawable() != null);
            // Row images use the same /ftp/addons/key/name path as the detail screen.
            assertTrue(server.asked.contains("/ftp/addons/101/101.png"));
        }
    }
}
