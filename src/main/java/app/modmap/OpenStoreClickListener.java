/*
 * Click handler that opens this app's own store listing over HTTP with a VIEW intent.
 */
package app.modmap;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.prison.escape.EscapeSettings;

public class OpenStoreClickListener implements View.OnClickListener {
   public final EscapeSettings settings;

   public OpenStoreClickListener(EscapeSettings settings) {
      this.settings = settings;
   }

   @Override
   public void onClick(View v) {
      // The id parameter is the running app's package name, so the link follows whatever package
      // the build uses.
      String storeUrl = "http://play.google.com/store/apps/details?id=" + this.settings.getPackageName();
      Intent i = new Intent("android.intent.action.VIEW", Uri.parse(storeUrl));
      this.settings.startActivity(i);
   }
}
