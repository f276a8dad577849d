/*
 * Runnable that creates a new ModFetchTask on the activity held by an existing task and starts it
 * on mods.json, using the host in PlayStoreLiveChecker.serverHost over plain HTTP.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class ModsDownloadTask implements Runnable {
    public final  EscapeSplashActivity.ModFetchTask source;

    public ModsDownloadTask( EscapeSplashActivity.ModFetchTask source) {
        this.source=source;
    }

    @Override
    public void run() {
        EscapeSplashActivity.ModFetchTask task=source.activity.new ModFetchTask();
        task.execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/mods.json"});
    }
}
