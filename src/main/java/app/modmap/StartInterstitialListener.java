/*
 * Ad listener for EscapeStart. When an ad loads, it sets admobLoaded and refreshes banner
 * visibility. After a close or a failed load, it stores a new AdRequest built from a default
 * builder in the activity.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeStart;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class StartInterstitialListener extends AdListener {
    public final EscapeStart activity;

    public StartInterstitialListener(EscapeStart activity){
        this.activity=activity;
    }

    @Override
    public void C() { }
    @Override
    public void onAdLoaded() { activity.admobLoaded=true; activity.updateBannerVisibility(); }
    @Override
    public void p() { }
    @Override
    public void onAdClosed() { activity.adRequest=new AdRequest(new AdRequest.Builder()); }
    @Override
    public void w() { }
    @Override
    public void onAdFailedToLoad(LoadAdError error) { activity.adRequest=new AdRequest(new AdRequest.Builder()); }
}
