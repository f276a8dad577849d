package app.modmap;

import android.view.View;

import com.PriteVia.prison.escape.EscapeStartApp;
import com.PriteVia.prison.escape.R;

public class AppAdListener extends c.d.b.b.a.c_2 {
    public final EscapeStartApp app;

    public AppAdListener(EscapeStartApp app){
        this.app=app;
    }

    @Override
    public void C() { }
    @Override
    public void z() {
        app.bannerContainer.setVisibility(View.VISIBLE);
        app.findViewById(R.id.startAppBanner).setVisibility(View.INVISIBLE);
    }
    @Override
    public void p() { }
    @Override
    public void j() { app.adRequest=new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()); }
    @Override
    public void w() { }
    @Override
    public void t(c.d.b.b.a.m error) { app.adRequest=new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()); }
}
