// Plain stand-in for UnityAds: no video is ever ready, so none is shown.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity) {
    }
}
