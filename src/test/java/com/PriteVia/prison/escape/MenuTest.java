package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    EscapeStartApp menu = Robolectric.buildActivity(EscapeStartApp.class).setup().get();

    String next() {
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensAndEverySecondOneAsksForTheInterstitial() {
        menu.findViewById(R.id.main_Instruc).performClick();
        assertEquals(EscapeInstruct.class.getName(), next());
        assertEquals(1, menu.navigationCount);

        menu.findViewById(R.id.main_sett).performClick();
        assertEquals(EscapeSettings.class.getName(), next());
        assertEquals(0, menu.navigationCount);
        assertEquals(R.anim.right_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.gun_mode).performClick();
        assertEquals(EscapeStart.class.getName(), next());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreSearchOrElseTheWebPage() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        menu.findViewById(R.id.more_apps_her).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Dev",
                shadowOf(menu).getNextStartedActivity().getDataString());

        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName store = new ComponentName("com.store", "com.store.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, market);
        menu.findViewById(R.id.more_apps_her).performClick();
        assertEquals("market://search?q=pub:Sample+Dev", shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
