// Plain stand-in for the ads SDK's log helper (obfuscated name b.w.u): writes to the Android log.
package b.w;

import android.util.Log;

public class u {
    public static void j3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void Z2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void o3(String message) {
        Log.i("Ads", message);
    }
}
