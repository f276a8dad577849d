// Plain stand-in for AppCenter: starts no service and sends nothing.
package com.microsoft.appcenter;

import android.app.Application;

public class AppCenter {
    public static AppCenter instance;

    public static synchronized AppCenter getInstance() {
        if (instance == null) {
            instance = new AppCenter();
        }
        return instance;
    }

    /** The placeholder secret starts nothing. */
    public void configureAndStartServices(Application application, String appSecret, boolean startFromApp, Class[] services) {
    }
}
