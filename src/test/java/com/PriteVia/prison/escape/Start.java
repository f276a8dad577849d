/*
 * Prints to standard output the application class, the launcher activity the manifest names and
 * whether building it threw, then the texts of the visible views in a freshly set-up start menu.
 * Nothing is asserted; a RuntimeException from the launcher is caught and printed, so the menu is
 * still built and printed afterwards.
 */
package com.PriteVia.prison.escape;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): runs the app in its host, Robolectric. The manifest's launcher runs until the
 * package-name check stops it; behind the check the menu is opened and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The launch intent comes from the manifest's launcher entry, so the test follows
        // whichever activity the manifest names rather than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launcher: " + launcher.getName());
        try {
            // Passing launch makes it the launcher's starting intent.
            Robolectric.buildActivity(launcher, launch).setup();
            System.out.println("The launcher ran through.");
        } catch (RuntimeException stopped) {
            System.out.println("The package-name check stopped the launcher: " + stopped);
        }
        Activity menu = Robolectric.buildActivity(EscapeStartApp.class).setup().get();
        System.out.println("Menu " + menu.getClass().getSimpleName() + " shows:");
        print(menu.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed; child views are walked depth-first in child order, so the
        // output follows the layout tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
