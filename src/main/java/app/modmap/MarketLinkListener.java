package app.modmap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.prison.escape.EscapeDetailer;

public class MarketLinkListener implements View.OnClickListener {
    public final EscapeDetailer detailer;
    public final String packageName;

    public MarketLinkListener(EscapeDetailer detailer,String packageName){
        this.detailer=detailer;
        this.packageName=packageName;
    }

    @Override
    public void onClick(View view) {
        // The store app's market URI is tried first. The web fallback is not caught, so with no
        // handler it throws too.
        try {
            Activity activity=detailer;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Activity activity=detailer;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
