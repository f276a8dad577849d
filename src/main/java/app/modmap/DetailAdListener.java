/*
 * Banner listener for EscapeDetailer, matching the one for the start screen. Once an ad loads, it
 * makes bannerContainer visible and hides startAppBanner. On close or load failure, it replaces
 * the activity's adRequest with a request built from a default builder.
 */
package app.modmap;

import android.view.View;

import com.PriteVia.prison.escape.EscapeDetailer;
import com.PriteVia.prison.escape.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class DetailAdListener extends AdListener {
    public final EscapeDetailer activity;

    public DetailAdListener(EscapeDetailer activity) {
        this.activity=activity;
    }

    @Override
    public void C() { }
    @Override
    public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the hidden view still takes up its layout space.
        activity.findViewById(R.id.startAppBanner).setVisibility(View.INVISIBLE);
    }
    @Override
    public void p() { }
    @Override
    public void onAdClosed() { activity.adRequest=new AdRequest(new AdRequest.Builder()); }
    @Override
    public void w() { }
    @Override
    public void onAdFailedToLoad(LoadAdError error) { activity.adRequest=new AdRequest(new AdRequest.Builder()); }
}
