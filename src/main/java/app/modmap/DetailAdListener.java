package app.modmap;

import android.view.View;

import com.PriteVia.prison.escape.EscapeDetailer;
import com.PriteVia.prison.escape.R;

public class DetailAdListener extends c.d.b.b.a.c_2 {
    public final EscapeDetailer activity;

    public DetailAdListener(EscapeDetailer activity) {
        this.activity=activity;
    }

    @Override
    public void C() { }
    @Override
    public void z() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.startAppBanner).setVisibility(View.INVISIBLE);
    }
    @Override
    public void p() { }
    @Override
    public void j() { activity.adRequest=new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()); }
    @Override
    public void w() { }
    @Override
    public void t(c.d.b.b.a.m error) { activity.adRequest=new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()); }
}
