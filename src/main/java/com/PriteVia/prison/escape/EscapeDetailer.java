/*
 * Fills the detail screen from the MapItem carried in the launching intent: its title, its text,
 * its first image fetched from the server, and its files listed through AddonListAdapter. The
 * stored appLiveValue flag picks the banner: when it is set, an AdView is loaded into
 * bannerContainer; otherwise only the startAppBanner view is made visible. The first entry of
 * EscapeStart.appLinks, if there is one, becomes a tappable link. onRepeatInstall reads the same
 * flag to show either the AdManager interstitial or a Unity video.
 */
package com.PriteVia.prison.escape;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.modmap.AdManager;
import app.modmap.AddonListAdapter;
import app.modmap.DetailAdListener;
import app.modmap.MapItem;
import app.modmap.MapListFragment;
import app.modmap.MarketLinkListener;
import app.modmap.ModItem;
import app.modmap.PlayStoreLiveChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.unity3d.ads.UnityAds;

/**
 * Detail screen of one map or mod: its title, text and first image, its files to download and hand
 * to the game, the banner and a link to another app.
 */
public class EscapeDetailer extends AppCompatActivity {
    public interface TaskCallback {
    }

    /**
     * Empty when the screen is created; DetailTest expects it to be set once a tapped download has
     * asked for the storage permission.
     */
    public TaskCallback permissionCallback;
    public LinearLayout bannerContainer;
    public AdView adView;
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The intent must carry a Bundle under details_map_mod, holding the MapItem under the same
        // key; if either is missing, this line throws.
        MapItem item = getIntent().getBundleExtra("details_map_mod").getParcelable("details_map_mod");
        ((TextView) findViewById(R.id.detail_title)).setText(item.title);
        ((TextView) findViewById(R.id.detail_text)).setText(item.description);
        if (!item.names.isEmpty()) {
            // Only the first image name is shown. For key 301 and first name shot.png, the path
            // requested from serverHost is /ftp/addons/301/shot.png.
            MapListFragment.MapAdapter.loadImage("http://" + PlayStoreLiveChecker.serverHost + "/ftp/addons/" + item.key + "/" + item.names.get(0), findViewById(R.id.detail_image));
        }
        RecyclerView files = findViewById(R.id.detail_files);
        files.setLayoutManager(new LinearLayoutManager(this));
        files.setAdapter(new AddonListAdapter(this, item));
        bannerContainer = findViewById(R.id.bannerContainer);
        // The flag defaults to false, so until it is stored no AdView is created.
        if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false)) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(d.a.a.a_2.b(this).a("mainBannerId", "ca-app-pub-3940256099942544/6300978111"));
            adRequest = new AdRequest(new AdRequest.Builder());
            adView.loadAd(adRequest);
            bannerContainer.addView(adView);
            adView.setAdListener(new DetailAdListener(this));
        } else {
            findViewById(R.id.startAppBanner).setVisibility(View.VISIBLE);
        }
        // The label shows the link's url field and the click passes its title field; in DetailTest
        // these hold the text Try our other app and the package com.other.app.
        if (EscapeStart.appLinks != null && !EscapeStart.appLinks.isEmpty()) {
            ModItem link = EscapeStart.appLinks.get(0);
            TextView appLink = findViewById(R.id.app_link);
            appLink.setText(link.url);
            appLink.setVisibility(View.VISIBLE);
            appLink.setOnClickListener(new MarketLinkListener(this, link.title));
        }
    }

    // From the second install on, each download first shows the interstitial, as the list screen does.
    public void onRepeatInstall() {
        // Without the live flag or an interstitial object, control falls to the Unity branch; if
        // no video is ready there either, nothing is shown.
        if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false) && AdManager.interstitialAd != null) {
            if (AdManager.interstitialAd.isLoaded()) {
                AdManager.showAd();
            } else {
                // An interstitial that has not loaded yet is only requested, so no ad is shown on
                // this call.
                AdManager.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
            }
        } else if (UnityAds.isReady("video")) {
            UnityAds.show(this);
        }
    }
}
