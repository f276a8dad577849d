/*
 * Runnable that starts a new LinkFetchTask on the owner's activity with
 * PlayStoreLiveChecker.linksUrl as its only argument.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class StartDownloadRunnable implements Runnable {
    public final EscapeSplashActivity.LinkFetchTask owner ;

    public StartDownloadRunnable(EscapeSplashActivity.LinkFetchTask owner) {
        this.owner = owner ;
    }

    @Override
    public void run() {
        owner.activity.new LinkFetchTask().execute(new String[]{PlayStoreLiveChecker.linksUrl});
    }
}
