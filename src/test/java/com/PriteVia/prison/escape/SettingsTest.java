/*
 * Builds the settings activity, clicks its links and reads back the URI of each intent it started.
 * The static answer helper registers an activity with a VIEW filter for one scheme in
 * Robolectric's package manager, and MenuTest reuses it; together with checkActivities(true) it
 * controls which link intents can resolve. The back button must finish the screen using the
 * left-in and right-out animations.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    EscapeSettings settings = Robolectric.buildActivity(EscapeSettings.class).setup().get();

    /**
     * Pops the intent started by the click; if the click started nothing, getDataString is called
     * on null and the test fails with a NullPointerException.
     */
    String opened(int button) {
        settings.findViewById(button).performClick();
        return shadowOf(settings).getNextStartedActivity().getDataString();
    }

    static void answer(String scheme, String app) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component exists only as an entry in the shadow package manager, with a class name
        // built from the package, e.g. com.store.Main.
        ComponentName component = new ComponentName(app, app + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        // Implicit startActivity intents carry CATEGORY_DEFAULT and match only filters that list
        // it, so without this line the handler would never resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void linksOpenTheirPagesAndBackClosesTheScreen() {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals("https://docs.google.com/document/d/example-document-id/edit?usp=sharing", opened(R.id.pp_link));
        assertEquals("http://play.google.com/store/apps/details?id=" + settings.getPackageName(), opened(R.id.rateus_button));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answer("http", "com.browser");
        // With only the http handler registered the developer web page opens; once a market
        // handler also exists, the same button gives the market search instead.
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Games", opened(R.id.more_apps));
        answer("market", "com.store");
        assertEquals("market://search?q=pub:Sample+Games", opened(R.id.more_apps));

        settings.findViewById(R.id.img_back_settings).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(R.anim.left_in, shadowOf(settings).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_out, shadowOf(settings).getPendingTransitionExitAnimationResourceId());
    }
}
