/*
 * Tests the store-availability check with no network: before each test every HTTPS request is sent
 * through a proxy on a closed local port, and afterwards the proxy is removed. One test feeds true
 * and then false straight into LiveCheckTask.onPostExecute and expects both the stored
 * appLiveValue preference and the static PlayStoreLiveChecker.appLive flag to follow. The other
 * expects the direct check to answer false offline, and a stored true to be overwritten with false
 * after the main looper is advanced ten seconds.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.modmap.LiveCheckTask;
import app.modmap.PlayStoreLiveChecker;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveCheckTest {
    @Before
    public void offline() throws Exception {
        // every https request goes to a closed port on this machine: the store is out of reach
        int closedPort;
        // Binding port 0 takes a free port; closing the socket at once leaves nothing listening
        // there, so every proxied connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closedPort));
    }

    @After
    public void online() {
        // Clearing the proxy keeps later tests in the same JVM from being sent to the closed port.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Test
    public void theTaskStoresWhatTheCheckAnswers() {
        new LiveCheckTask(EscapeMyApplication.prefs.edit()).onPostExecute(true);
        assertTrue(EscapeMyApplication.prefs.getBoolean("appLiveValue", false));
        assertTrue(PlayStoreLiveChecker.appLive);

        new LiveCheckTask(EscapeMyApplication.prefs.edit()).onPostExecute(false);
        assertFalse(EscapeMyApplication.prefs.getBoolean("appLiveValue", true));
        assertFalse(PlayStoreLiveChecker.appLive);
    }

    @Test
    public void theApplicationPollsEveryTenSecondsAndOfflineTheAppIsNotLive() throws Exception {
        assertFalse(PlayStoreLiveChecker.isAppLiveOnPlayStore());

        EscapeMyApplication.prefs.edit().putBoolean("appLiveValue", true).apply();
        // The stored value may change only after the looper has advanced, so waitFor keeps idling
        // the looper for up to ten seconds until false is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        LocalServer.waitFor(() -> !EscapeMyApplication.prefs.getBoolean("appLiveValue", true));
    }
}
