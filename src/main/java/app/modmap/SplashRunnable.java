/*
 * Runnable that asks the activity of a MapFetchTask to show its network error dialog, passing that
 * same activity as the argument.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class SplashRunnable implements Runnable {
    public final EscapeSplashActivity.MapFetchTask source;

    public SplashRunnable(EscapeSplashActivity.MapFetchTask source) {
        this.source=source;
    }

    @Override
    public void run() {
        source.activity.showNetworkErrorDialog(source.activity);
    }
}
