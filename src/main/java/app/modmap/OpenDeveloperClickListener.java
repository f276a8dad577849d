/*
 * Click handler that opens a developer search in the store app through a market: URI and, when no
 * activity handles that scheme, opens the same developer page over HTTP instead.
 */
package app.modmap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.prison.escape.EscapeSettings;

public class OpenDeveloperClickListener implements View.OnClickListener {
   public final EscapeSettings settings;

   public OpenDeveloperClickListener(EscapeSettings settings) {
      this.settings = settings;
   }

   @Override
   public void onClick(View v) {
      try {
         Activity activity = this.settings;
         activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Games")));
      } catch (ActivityNotFoundException e) {
         Activity activity = this.settings;
         StringBuilder url = new StringBuilder("http://play.google.com/store/apps/developer?id=");
         activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.append("Sample+Games").toString())));
      }

   }
}
