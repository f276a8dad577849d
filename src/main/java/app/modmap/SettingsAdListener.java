package app.modmap;

import android.view.View;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.m;

import com.PriteVia.prison.escape.EscapeSettings;
import com.PriteVia.prison.escape.R;

public class SettingsAdListener extends c_2 {
   public final EscapeSettings settings;

   public SettingsAdListener(EscapeSettings settings) {
      this.settings = settings;
   }

   @Override
   public void t(m error) {
      EscapeSettings settings = this.settings;
      e_2.a_2 builder = new e_2.a_2();
      settings.adRequest = new e_2(builder);
   }

   @Override
   public void j() {
      EscapeSettings settings = this.settings;
      e_2.a_2 builder = new e_2.a_2();
      settings.adRequest = new e_2(builder);
   }

   @Override
   public void w() {
   }

   @Override
   public void z() {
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
