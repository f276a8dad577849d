/*
 * Click handler that opens a fixed document link with a VIEW intent from the settings activity.
 */
package app.modmap;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.prison.escape.EscapeSettings;

public class OpenDocsClickListener implements View.OnClickListener {
   public final EscapeSettings settings;

   public OpenDocsClickListener(EscapeSettings settings) {
      this.settings = settings;
   }

   @Override
   public void onClick(View v) {
      String privacyPolicyUrl = EscapeSettings.privacyPolicyUrl;
      Intent i = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://docs.google.com/document/d/example-document-id/edit?usp=sharing"));
      // No fallback is set, so this throws ActivityNotFoundException if no installed app can view
      // the link.
      this.settings.startActivity(i);
   }
}
