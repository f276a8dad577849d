/*
 * Builds the start menu activity, clicks its buttons and reads through Robolectric's shadow which
 * activity each click launched. The first test follows the menu's navigationCount field across
 * clicks: 1 after the instructions screen, back to 0 after settings, and the game button must also
 * finish the menu. The second registers a handler for http links and then one for market links,
 * and expects the more-apps button to open the web page first and the store search once a market
 * handler exists.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts from a freshly
     * set-up menu.
     */
    EscapeStartApp menu = Robolectric.buildActivity(EscapeStartApp.class).setup().get();

    String next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // launch in order.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensAndEverySecondOneAsksForTheInterstitial() {
        menu.findViewById(R.id.main_Instruc).performClick();
        assertEquals(EscapeInstruct.class.getName(), next());
        assertEquals(1, menu.navigationCount);

        menu.findViewById(R.id.main_sett).performClick();
        assertEquals(EscapeSettings.class.getName(), next());
        // After two navigations the count is back at 0, which is the pattern the test name ties to
        // asking for the interstitial.
        assertEquals(0, menu.navigationCount);
        assertEquals(R.anim.right_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.gun_mode).performClick();
        assertEquals(EscapeStart.class.getName(), next());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreSearchOrElseTheWebPage() {
        // With checkActivities(true), startActivity fails for an intent that no registered
        // activity resolves, so the opened URI shows which scheme resolved.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsTest.answer("http", "com.browser");
        menu.findViewById(R.id.more_apps_her).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Dev",
                shadowOf(menu).getNextStartedActivity().getDataString());

        SettingsTest.answer("market", "com.store");
        menu.findViewById(R.id.more_apps_her).performClick();
        assertEquals("market://search?q=pub:Sample+Dev", shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
