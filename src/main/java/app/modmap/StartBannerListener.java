/*
 * Banner listener for EscapeStart that reacts only to a received ad. It sets startAppLoaded and
 * asks the activity to recompute banner visibility; failures, impressions and clicks are ignored.
 */
package app.modmap;

import android.view.View;

import com.PriteVia.prison.escape.EscapeStart;
import com.startapp.sdk.ads.banner.BannerListener;

public class StartBannerListener implements BannerListener {

    public final EscapeStart activity;

    public StartBannerListener(EscapeStart activity){
        this.activity=activity;
    }

    @Override
    public void onReceiveAd(View view) {
        // The flag is set before updateBannerVisibility is called, so the refresh runs after this
        // banner is marked as loaded.
        activity.startAppLoaded=true;
        activity.updateBannerVisibility();
    }

    @Override
    public void onFailedToReceiveAd(View view) {

    }

    @Override
    public void onImpression(View view) {

    }

    @Override
    public void onClick(View view) {

    }
}
