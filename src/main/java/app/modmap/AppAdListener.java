/*
 * Banner listener for EscapeStartApp. When an ad loads, it shows the activity's bannerContainer
 * and hides the startAppBanner view. After a close or a failed load, it stores a new AdRequest
 * built from a default builder in the activity's adRequest field.
 */
package app.modmap;

import android.view.View;

import com.PriteVia.prison.escape.EscapeStartApp;
import com.PriteVia.prison.escape.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AppAdListener extends AdListener {
    public final EscapeStartApp app;

    public AppAdListener(EscapeStartApp app){
        this.app=app;
    }

    @Override
    public void C() { }
    @Override
    public void onAdLoaded() {
        app.bannerContainer.setVisibility(View.VISIBLE);
        // INVISIBLE hides the other banner but keeps its space in the layout.
        app.findViewById(R.id.startAppBanner).setVisibility(View.INVISIBLE);
    }
    @Override
    public void p() { }
    @Override
    public void onAdClosed() { app.adRequest=new AdRequest(new AdRequest.Builder()); }
    @Override
    public void w() { }
    @Override
    public void onAdFailedToLoad(LoadAdError error) { app.adRequest=new AdRequest(new AdRequest.Builder()); }
}
