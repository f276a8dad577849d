package app.modmap;

import com.PriteVia.prison.escape.EscapeStart;

public class StartInterstitialListener extends c.d.b.b.a.c_2 {
    public final EscapeStart activity;

    public StartInterstitialListener(EscapeStart activity){
        this.activity=activity;
    }

    @Override
    public void C() { }
    @Override
    public void z() { activity.admobLoaded=true; activity.updateBannerVisibility(); }
    @Override
    public void p() { }
    @Override
    public void j() { activity.adRequest=new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()); }
    @Override
    public void w() { }
    @Override
    public void t(c.d.b.b.a.m error) { activity.adRequest=new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()); }
}
