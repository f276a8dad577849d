/*
 * Robolectric tests of the detail screen against a LocalServer. Each test opens EscapeDetailer
 * with a MapItem keyed 301, taps its file rows, and checks the toasts, saved files, preference
 * counters and started intents. Downloads land in the package's maps folder on external storage,
 * and asynchronous work is awaited with LocalServer.waitFor. The last test drives the menu and
 * list screens first, so that EscapeStart.appLinks holds a link for the detail screen to show.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.modmap.AdManager;
import app.modmap.MapItem;
import app.modmap.ModItem;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    LocalServer server;
    android.app.Application app = RuntimeEnvironment.getApplication();
    File maps;

    @Before
    public void start() throws Exception {
        // Registers the Picasso provider under the package-based authority so the detail image can
        // load.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.PriteVia.prison.escape.com.squareup.picasso");
        server = new LocalServer();
        maps = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/maps");
        // appLinks is static, so it is cleared to keep a link left by an earlier test off the
        // screen.
        EscapeStart.appLinks = null;
    }

    @After
    public void stop() {
        server.close();
    }

    EscapeDetailer open(String... files) {
        // Two image names, the given files as rows, and key 301, which every server path below
        // uses.
        MapItem item = new MapItem(new ArrayList<>(Arrays.asList("shot.png", "other.png")), "Jail Map", "Break out of the jail.", files, "301");
        Bundle bundle = new Bundle();
        bundle.putParcelable("details_map_mod", item);
        Intent intent = new Intent(app, EscapeDetailer.class).putExtra("details_map_mod", bundle);
        EscapeDetailer screen = Robolectric.buildActivity(EscapeDetailer.class, intent).setup().get();
        // Runs work posted to the main looper so the file rows are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static View row(EscapeDetailer screen, int position) {
        RecyclerView files = screen.findViewById(R.id.detail_files);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // rely on the idle in open.
        return files.findViewHolderForAdapterPosition(position).itemView;
    }

    static String label(EscapeDetailer screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.tvDownload)).getText().toString();
    }

    static void tap(EscapeDetailer screen, int position) {
        row(screen, position).findViewById(R.id.btnDownload).performClick();
    }

    @Test
    public void detailsShowTheItemItsFilesAndTheBanner() throws Exception {
        server.answers.put("/ftp/addons/301/shot.png", LocalServer.png());
        EscapeDetailer screen = open("one.mcworld", "two.mcaddon");

        assertEquals("Jail Map", ((TextView) screen.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("Break out of the jail.", ((TextView) screen.findViewById(R.id.detail_text)).getText().toString());
        ImageView image = screen.findViewById(R.id.detail_image);
        LocalServer.waitFor(() -> image.getDrawable() != null);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.detail_files)).getAdapter().getItemCount());
        assertEquals("two.mcaddon", ((TextView) row(screen, 1).findViewById(R.id.tvFileName)).getText().toString());
        assertEquals(screen.getString(R.string.download), label(screen, 0));
        // A fresh test has no appLiveValue stored, so the startAppBanner view shows; with appLinks
        // cleared, the link stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.app_link).getVisibility());
    }

    @Test
    public void downloadSavesTheFileAndInstallHandsItToTheGame() throws Exception {
        server.answer("/ftp/addons/301/one.mcworld", "world data");
        EscapeDetailer screen = open("one.mcworld", "two.mcaddon");
        tap(screen, 0);
        // The row label changes to the hbjjkhzeb string once the file is saved; the wait is needed
        // because the download finishes asynchronously.
        LocalServer.waitFor(() -> label(screen, 0).equals(screen.getString(R.string.hbjjkhzeb)));
        assertEquals("world data", new String(Files.readAllBytes(new File(maps, "one.mcworld").toPath())));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // One counter is keyed by item key and file name, here 301_one.mcworld_saved, and one by
        // item alone, 301_saved; each is 1 after a single download.
        assertEquals(1, prefs.getInt("301_one.mcworld_saved", 0));
        assertEquals(1, prefs.getInt("301_saved", 0));
        assertEquals(R.drawable.detail_install_button, shadowOf(row(screen, 0).findViewById(R.id.btnDownload).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.install_icon, shadowOf(row(screen, 0).findViewById(R.id.ivDownload).getBackground()).getCreatedFromResId());

        // a server that sends no length header
        server.chunked = true;
        server.answer("/ftp/addons/301/two.mcaddon", "addon data");
        tap(screen, 1);
        LocalServer.waitFor(() -> label(screen, 1).equals(screen.getString(R.string.hbjjkhzeb)));
        // The whole body is still saved without a length header.
        assertEquals("addon data", new String(Files.readAllBytes(new File(maps, "two.mcaddon").toPath())));

        tap(screen, 0);
        // With no game package installed, tapping a saved file shows the iuhytf toast and starts
        // nothing.
        assertEquals(screen.getString(R.string.iuhytf), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        PackageInfo game = new PackageInfo();
        game.packageName = "com.mojang.minecraftpe";
        // Once the game package is installed, the tap starts ACTION_VIEW on a content URI from the
        // package's .share authority, with read permission granted.
        shadowOf(app.getPackageManager()).installPackage(game);
        tap(screen, 0);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.PriteVia.prison.escape.share", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(screen.getString(R.string.ygfrdr), ShadowToast.getTextOfLatestToast());

        // opened again, the saved file is offered for install straight away
        EscapeDetailer again = open("one.mcworld");
        assertEquals(again.getString(R.string.hbjjkhzeb), label(again, 0));
        tap(again, 0);
        // The reopened screen opens the same content URI as before.
        assertEquals(view.getData(), shadowOf(again).getNextStartedActivity().getData());
    }

    @Test
    public void fromTheSecondInstallOnADownloadAsksForTheInterstitial() throws Exception {
        boolean[] requested = {false};
        // This subclass records loadAd calls and never loads an ad, so onRepeatInstall takes the
        // branch that requests one.
        AdManager.interstitialAd = new InterstitialAd(app) {
            @Override
            public void loadAd(AdRequest request) {
                requested[0] = true;
            }
        };
        EscapeDetailer screen = open("one.mcworld");
        // The flags are stored after open, which works because they are read when the row is
        // tapped; with COUNT_INSTALL at 1, the tap counts as a repeat install.
        EscapeMyApplication.prefs.edit().putBoolean("appLiveValue", true).putInt("COUNT_INSTALL", 1).apply();
        tap(screen, 0);
        assertTrue(requested[0]);
    }

    @Test
    public void failedDownloadsTellWhyAndNamesOutsideTheFolderDownloadNothing() throws Exception {
        // The server has no answer for missing.mcworld, and the second name tries to leave the
        // maps folder.
        EscapeDetailer screen = open("missing.mcworld", "../outside.mcworld");
        tap(screen, 0);
        LocalServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.jhhgj), ShadowToast.getTextOfLatestToast());
        // The failed download also asked for a permission with request code 200, and the label
        // returns to the download text.
        assertEquals(200, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertNotNull(screen.permissionCallback);
        assertEquals(screen.getString(R.string.download), label(screen, 0));

        tap(screen, 1);
        // The escaping name is never sent to the server and writes nothing beside the maps folder.
        assertFalse(server.asked.contains("/ftp/addons/301/../outside.mcworld"));
        assertFalse(new File(maps.getParentFile(), "outside.mcworld").exists());

        server.close();
        // Reset so the wait below sees only the toast for the closed server, the hgvgh string.
        ShadowToast.reset();
        tap(screen, 0);
        LocalServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.hgvgh), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuHandsTheSplashLinksOnAndTheAppLinkOpensTheStorePageOrElseTheWebPage() {
        Bundle args = new Bundle();
        args.putParcelableArrayList("appLinksForAds", new ArrayList<>(Arrays.asList(new ModItem("com.other.app", "Try our other app", "l1"))));
        // The menu screen receives the links in an args bundle under appLinksForAds, and
        // EscapeStart has them once it is started from gun_mode.
        EscapeStartApp menu = Robolectric.buildActivity(EscapeStartApp.class, new Intent(app, EscapeStartApp.class).putExtra("args", args)).setup().get();
        menu.findViewById(R.id.gun_mode).performClick();
        // An empty catalogue is enough for the list screen to start.
        ListScreenTest.seed(new MapItem[0]);
        Robolectric.buildActivity(EscapeStart.class, shadowOf(menu).getNextStartedActivity()).setup();
        assertEquals("com.other.app", EscapeStart.appLinks.get(0).title);
        EscapeDetailer screen = open("one.mcworld");
        TextView link = screen.findViewById(R.id.app_link);
        assertEquals("Try our other app", link.getText().toString());

        // Intents with no handler now fail to start, so the registered handlers decide whether the
        // web or the store address is used.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsTest.answer("http", "com.browser");
        link.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.other.app", shadowOf(screen).getNextStartedActivity().getDataString());
        // With a market handler also present, the store address is used instead of the web one.
        SettingsTest.answer("market", "com.store");
        link.performClick();
        assertEquals("market://details?id=com.other.app", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
