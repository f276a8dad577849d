/*
 * Splash-screen AdManager.AdCallback whose three callbacks are all empty, so ad load, failure and
 * close cause no action here.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeSplashActivity;

public class SplashCallback implements AdManager.AdCallback {
    public final EscapeSplashActivity activity;

    public SplashCallback(EscapeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad() {
    }

    @Override
    public void onAdLoaded() {
    }
}
