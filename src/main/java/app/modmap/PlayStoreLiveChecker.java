/*
 * Holds server addresses decoded from Base64 when the class loads, together with the appLive flag,
 * and checks whether the app's Play Store listing page answers. startLivePolling reposts itself
 * every 10 seconds. On each tick with a connected network it starts a LiveCheckTask, which writes
 * the outcome to appLive and the appLiveValue preference. The class extends AppCompatActivity but
 * is used only through static members.
 */
package app.modmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.PriteVia.prison.escape.EscapeMyApplication;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class PlayStoreLiveChecker extends androidx.appcompat.app.AppCompatActivity {

    /**
     * This is the host used in the download, install and image URLs; it is decoded once, at class
     * load.
     */
    public static String serverHost = decodeBase64("MTc2Ljk5LjExLjEz");

    public static String linksUrl = decodeBase64("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9mdXJuaXR1X2xpbmtzL2xpbmtzLmpzb24=");

    public static String modsUrl = decodeBase64("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9tbGtzZGRqL0dTUHJpc29uQi5qc29u");

    public static boolean appLive;


    /**
     * Returns false when there is no active network or the active network is not connected.
     */
    public static boolean isNetworkAvailable( Context appContext ) {
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return ( connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() );
    }

    /**
     * Does network I/O, so it must run off the main thread; LiveCheckTask calls it from
     * doInBackground. Only HTTP 200 counts as live; any other code, such as 404 for a package with
     * no listing, gives false, as does any exception.
     */
    public static boolean isAppLiveOnPlayStore() {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://play.google.com/store/apps/details?id=" + EscapeMyApplication.appContext.getPackageName() );

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setUseCaches(false);
            urlConnection.connect();

            int responseCode = urlConnection.getResponseCode();

            urlConnection.disconnect();

            if ( responseCode == 200 ) {
                return true;
            }

            return false;
        }

        catch (Exception e) {
            Log.e("isAppLiveOnPlayStore", e.toString());
            if (urlConnection != null) urlConnection.disconnect();
            return false;
        }
    }

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; malformed input makes
     * Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    public static String decodeBase64(String input) {
        try {
            byte[] data = Base64.decode(input, Base64.DEFAULT);
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void startLivePolling() {
        // new Handler() binds to the calling thread's Looper, so the checks run on that thread,
        // and calling this on a thread without a Looper throws.
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable(EscapeMyApplication.appContext)) {
                    SharedPreferences.Editor editor = EscapeMyApplication.prefs.edit();
                    // A fresh task is created on each tick because an AsyncTask instance can
                    // execute only once.
                    new LiveCheckTask(editor).execute();
                    if (appLive) {
                    } else {
                    }
                }
                // Reposting from inside run keeps the 10-second cycle going, and nothing in this
                // class removes the callback.
                handler.postDelayed(this, 10000);
            }
        };

		handler.postDelayed(runnable, 10000);
    }
}
