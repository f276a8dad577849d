/*
 * Runnable that shows the network error dialog on the activity of the given LinkFetchTask, passing
 * that activity as the dialog's argument.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class ShowSplashRunnable implements Runnable {
    public final EscapeSplashActivity.LinkFetchTask owner ;

    public ShowSplashRunnable(EscapeSplashActivity.LinkFetchTask object) {
        this.owner = object ;
    }

    @Override
    public void run() {
        EscapeSplashActivity activity = owner.activity ;
        activity.showNetworkErrorDialog(activity) ;
    }
}
