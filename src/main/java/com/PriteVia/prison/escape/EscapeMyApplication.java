package com.PriteVia.prison.escape;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.modmap.PlayStoreLiveChecker;

/**
 * Application class: the shared preferences and context the screens read, and the live check.
 */
public class EscapeMyApplication extends Application {
    public static SharedPreferences prefs;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the static prefs and appContext are
        // set before screens read them.
        appContext = getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Runs once per process, after prefs is set.
        PlayStoreLiveChecker.startLivePolling();
    }
}
