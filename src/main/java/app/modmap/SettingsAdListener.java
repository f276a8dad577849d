/*
 * Ad event listener for EscapeSettings: on load it makes bannerContainer visible and hides the
 * other banner view, and on failure or close it stores a freshly built AdRequest in
 * settings.adRequest.
 */
package app.modmap;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.PriteVia.prison.escape.EscapeSettings;
import com.PriteVia.prison.escape.R;

public class SettingsAdListener extends AdListener {
   public final EscapeSettings settings;

   public SettingsAdListener(EscapeSettings settings) {
      this.settings = settings;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      EscapeSettings settings = this.settings;
      AdRequest.Builder builder = new AdRequest.Builder();
      // Only assigns the new request; this listener starts no ad load itself.
      settings.adRequest = new AdRequest(builder);
   }

   @Override
   public void onAdClosed() {
      EscapeSettings settings = this.settings;
      AdRequest.Builder builder = new AdRequest.Builder();
      settings.adRequest = new AdRequest(builder);
   }

   @Override
   public void w() {
   }

   @Override
   public void onAdLoaded() {
      // The other banner is set INVISIBLE rather than GONE, so it keeps its layout space.
      this.settings.bannerContainer.setVisibility(View.VISIBLE);
      this.settings.findViewById(R.id.startAppBanner).setVisibility(View.INVISIBLE);
   }

   @Override
   public void C() {
   }

   @Override
   public void p() {
   }
}
