/*
 * Ad listener whose overrides all have empty bodies, so any ad event delivered to it has no
 * effect.
 */
package app.modmap;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) { }
    @Override
    public void C() { }
    @Override
    public void onAdLoaded() { }
    @Override
    public void p() { }
    @Override
    public void onAdClosed() { }
}
