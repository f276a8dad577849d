/*
 * Runnable that asks the activity of a ModFetchTask to show its network error dialog, passing that
 * same activity as the argument.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class SplashFinishTask implements Runnable {
    public final EscapeSplashActivity.ModFetchTask source;

    public SplashFinishTask(EscapeSplashActivity.ModFetchTask source) {
        this.source=source;
    }

    @Override
    public void run() {
        source.activity.showNetworkErrorDialog(source.activity);
    }
}
