/*
 * Posts one notification whose title and text come from the myNotify preferences, creating its
 * channel first on API 26 and later.
 */
package com.PriteVia.prison.escape;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Daily reminder armed by EscapeStart: posts the title and text stored under "myNotify".
 */
public class EscapeReminder extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing values fall back to empty strings, so a broadcast received before EscapeStart
        // stores the texts still posts, just blank.
        SharedPreferences notify = context.getSharedPreferences("myNotify", Context.MODE_PRIVATE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Needed from API 26, where a notification without a channel is not shown; creating a
            // channel id that already exists adds no second channel.
            manager.createNotificationChannel(new NotificationChannel("reminder", context.getString(R.string.ugyuzez), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 1 makes each new post replace the previous one instead of stacking.
        manager.notify(1, new NotificationCompat.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(notify.getString("title_notify", ""))
                .setContentText(notify.getString("description_notify", ""))
                .setAutoCancel(true)
                .build());
    }
}
