/*
 * Checks two simple screens. The reminder receiver, called directly after a title and text are
 * stored in the myNotify preferences, must post a notification carrying those two strings. The
 * instructions activity must show the instructions string resource in its text view.
 */
package com.PriteVia.prison.escape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderAndInstructionsTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void reminderPostsTheStoredTitleAndText() {
        // apply updates the in-memory preferences at once, so onReceive already reads these
        // values.
        app.getSharedPreferences("myNotify", 0).edit()
                .putString("title_notify", "Stored title").putString("description_notify", "Stored text").apply();
        new EscapeReminder().onReceive(app, new Intent(app, EscapeReminder.class));

        // get(0) relies on this being the only notification posted in the test's fresh
        // application.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Stored title", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stored text", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void instructionsShowTheirText() {
        EscapeInstruct screen = Robolectric.buildActivity(EscapeInstruct.class).setup().get();
        assertEquals(app.getString(R.string.instructions), ((TextView) screen.findViewById(R.id.instructions_text)).getText().toString());
    }
}
