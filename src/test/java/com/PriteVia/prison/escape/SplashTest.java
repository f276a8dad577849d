/*
 * Runs the splash activity against a LocalServer that stands in for its remote JSON files; each
 * test gets a new server, closed afterwards, and points PlayStoreLiveChecker's static URLs at it.
 * Creating the splash is expected to throw a g.a.d.b_2, so two tests check only what finishes
 * after that throw: the ad settings read back afterwards, or a connection toast when the server is
 * gone. The other two tests skip create and start MapFetchTask directly. They check the stored and
 * reordered catalogues, the links handed to the menu, and the retry dialog shown while the device
 * is offline.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.modmap.ModItem;
import app.modmap.PlayStoreLiveChecker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Recreated before each test; its constructor repoints PlayStoreLiveChecker.serverHost at the
     * new port.
     */
    LocalServer server;
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new LocalServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Builds one catalogue entry as JSON text with no escaping, so arguments must not contain
     * quotes or backslashes; item("m1", ...) lists image m1.png and download m1.mcworld.
     */
    static String item(String id, String title, String text) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"text\":\"" + text + "\","
                + "\"images\":[{\"url\":\"" + id + ".png\"}],\"downloads\":[{\"url\":\"" + id + ".mcworld\"}]}";
    }

    @Test
    public void adConfigIsStoredBeforeThePackageCheckStopsTheSplash() throws Exception {
        server.answer("/ads.json", "{\"mPrisonB\":[{\"isAdmobOn\":true,\"myappID\":\"app-1\",\"myBanner\":\"banner-1\","
                + "\"myInter\":\"\",\"myNative\":\"native-1\",\"myReward\":\"\"}]}");
        // In this test modsUrl serves the ad configuration, so the splash fetches the answer
        // registered above.
        PlayStoreLiveChecker.modsUrl = server.url("/ads.json");
        // create throws, yet the fetch it started still completes afterwards, which is why the
        // test then waits instead of asserting at once.
        assertThrows(g.a.d.b_2.class, () -> Robolectric.buildActivity(EscapeSplashActivity.class).create());

        // The test treats the appearance of the admobOnState key as the sign that all the ad
        // values have been stored.
        LocalServer.waitFor(() -> EscapeMyApplication.prefs.contains("admobOnState"));
        d.a.a.a_2 config = d.a.a.a_2.b(app);
        assertEquals("banner-1", config.a("mainBannerId", null));
        // myInter and myReward were empty in the answer, and the test expects fixed non-empty ids
        // stored for them instead.
        assertEquals("ca-app-pub-3940256099942544/1033173712", config.a("mainInterId", null));
        assertEquals("native-1", config.a("myNative", null));
        assertEquals("ca-app-pub-3940256099942544/5224354917", config.a("myReward", null));
        assertEquals("app-1", config.a("mainAppId", null));
        assertTrue(d.a.a.a_2.a.getBoolean("admobOnState", false));
    }

    @Test
    public void unreachableAdConfigShowsTheConnectionToast() throws Exception {
        PlayStoreLiveChecker.modsUrl = server.url("/ads.json");
        // Closing before create leaves nothing listening on that port, so the configuration
        // request fails.
        server.close();
        assertThrows(g.a.d.b_2.class, () -> Robolectric.buildActivity(EscapeSplashActivity.class).create());
        // The toast comes only after the failed fetch is handled, not during create, so the test
        // waits for any toast before comparing its text.
        LocalServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please Check You Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void catalogueIsSortedStoredAndTheMenuOpens() throws Exception {
        // m3 (Farm, cows) mentions neither prison nor escape and is expected to be missing; m2 and
        // m4, with the word in their titles, are expected ahead of m1, which has it only in its
        // text.
        server.answer("/maps.json", "{\"maps\":[" + item("m1", "Castle", "an escape route") + ","
                + item("m2", "Prison Block", "cells") + "," + item("m3", "Farm", "cows") + ","
                + item("m4", "Great Escape", "run") + "]}");
        // Same pattern in the second catalogue: d2 has Escape in its title and is expected before
        // d1, which says prison only in its text.
        server.answer("/mods.json", "{\"maps\":[" + item("d1", "Guns", "for the prison yard") + ","
                + item("d2", "Escape Kit", "tools") + "]}");
        // The middle entry names this app's own package; the menu is expected to receive only the
        // other two.
        server.answer("/links.json", "{\"links\":[{\"package\":\"com.other.app\",\"text\":\"Other app\",\"link\":\"l1\"},"
                + "{\"package\":\"" + app.getPackageName() + "\",\"text\":\"This app\",\"link\":\"l2\"},"
                + "{\"package\":\"com.third.app\",\"text\":\"Third app\",\"link\":\"l3\"}]}");
        PlayStoreLiveChecker.linksUrl = server.url("/links.json");
        // get only constructs the activity without running its lifecycle, so create's throw never
        // happens and the test drives the fetch itself.
        EscapeSplashActivity splash = Robolectric.buildActivity(EscapeSplashActivity.class).get();

        // MapFetchTask is an inner class, so it is created on this splash instance and reports
        // back to it.
        splash.new MapFetchTask().execute(new String[]{server.url("/maps.json")});
        // The splash finishing itself serves as the signal that both catalogues are stored and the
        // menu was started.
        LocalServer.waitFor(splash::isFinishing);

        SharedPreferences details = app.getSharedPreferences("mapDetails", 0);
        assertEquals("[m2, m4, m1]", ids(details.getString("mapDetails", null)));
        assertEquals("[d2, d1]", ids(details.getString("mapDetails2", null)));
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(EscapeStartApp.class.getName(), menu.getComponent().getClassName());
        Bundle args = menu.getBundleExtra("args");
        // Setting ModItem's class loader lets the bundle resolve the Parcelable items if it has to
        // unparcel them.
        args.setClassLoader(ModItem.class.getClassLoader());
        ArrayList<ModItem> links = args.getParcelableArrayList("appLinksForAds");
        assertEquals(2, links.size());
        // The item's title holds the package value from links.json, not its text.
        assertEquals("com.other.app", links.get(0).title);
        assertEquals("com.third.app", links.get(1).title);
    }

    /**
     * Turns a stored JSON array into the list of its objects' key values, e.g.
     * [{"key":"m2"},{"key":"m4"}] gives "[m2, m4]"; ArrayList.toString supplies the brackets and
     * the comma-space.
     */
    static String ids(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getJSONObject(i).getString("key"));
        }
        return ids.toString();
    }

    @Test
    public void offlineFailureShowsTheDialogWhoseRetryRunsTheFailedStage() throws Exception {
        server.answer("/maps.json", "{\"maps\":[" + item("m1", "Prison", "x") + "]}");
        // /mods.json is not registered yet, so the second fetch gets a 404, while an empty links
        // list lets the links step pass.
        server.answer("/links.json", "{\"links\":[]}");
        PlayStoreLiveChecker.linksUrl = server.url("/links.json");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        EscapeSplashActivity splash = Robolectric.buildActivity(EscapeSplashActivity.class).get();

        // Every network the connectivity manager knows is marked disconnected, so any connectivity
        // lookup sees no connection.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        splash.new MapFetchTask().execute(new String[]{server.url("/maps.json")});
        LocalServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Stage 1 is expected here: the maps stage succeeded and the mods request, which the
        // server did receive, failed.
        assertEquals(1, splash.fetchStage);
        assertTrue(server.asked.contains("/mods.json"));

        // Registering mods and restoring Wi-Fi before the click lets the retry succeed.
        server.answer("/mods.json", "{\"maps\":[" + item("d1", "Escape", "x") + "]}");
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.jzerjhzerz), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LocalServer.waitFor(splash::isFinishing);
        // maps.json was requested only once in total, so the retry ran just the failed mods stage
        // and did not fetch the first catalogue again.
        assertEquals(1, server.asked.stream().filter("/maps.json"::equals).count());
        // The retried catalogue lands in mapDetails2.
        assertEquals("[d1]", ids(app.getSharedPreferences("mapDetails", 0).getString("mapDetails2", null)));
    }
}
