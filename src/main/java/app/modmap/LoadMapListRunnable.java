/*
 * Runnable that starts a new MapFetchTask on the owner's activity, fetching maps.json over plain
 * HTTP from PlayStoreLiveChecker.serverHost.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class LoadMapListRunnable implements Runnable {
    public final EscapeSplashActivity.MapFetchTask owner ;

    public LoadMapListRunnable(EscapeSplashActivity.MapFetchTask object) {
        this.owner = object ;
    }

    @Override
    public void run() {
        // A fresh task is created because an AsyncTask instance can execute only once.
        owner.activity.new MapFetchTask().execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/maps.json"});
    }
}
