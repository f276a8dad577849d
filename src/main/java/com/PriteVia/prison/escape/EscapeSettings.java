/*
 * Settings screen that shows either a banner ad or a fallback banner, and links three rows and a
 * back arrow to click listeners. When the appLiveValue flag is true it builds a Google Mobile Ads
 * banner at run time and adds it to bannerContainer. Otherwise it only makes the startAppBanner
 * view from the layout visible. Both the system back button and the on-screen arrow leave with the
 * left-in/right-out transition.
 */
package com.PriteVia.prison.escape;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.modmap.OpenDeveloperClickListener;
import app.modmap.OpenDocsClickListener;
import app.modmap.OpenStoreClickListener;
import app.modmap.SettingsAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class EscapeSettings extends AppCompatActivity
{
	public static String developerName = "Example+Apps";
	public static String privacyPolicyUrl = "https://privacy.example/policy";
	public RelativeLayout ppLink;
	public RelativeLayout rateUsButton;
	public RelativeLayout moreAppsButton;
	public LinearLayout bannerContainer;
	public AdView adView;
	public AdRequest adRequest;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The transition is set after super.onBackPressed so that it replaces the default exit
		// animation of the finishing activity.
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		ppLink = findViewById(R.id.pp_link);
		rateUsButton = findViewById(R.id.rateus_button);
		moreAppsButton = findViewById(R.id.more_apps);
		bannerContainer = findViewById(R.id.bannerContainer);
		// The flag defaults to false, so a missing key shows the fallback banner and no AdView is
		// created.
		if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false))
		{
			adView = new AdView(EscapeSettings.this);
			adView.setAdSize(AdSize.BANNER);
			// mainBannerId is the same key that EscapeSplashActivity.saveAdConfig passes along
			// with the fetched banner id. The test banner id is given as the second argument.
			adView.setAdUnitId(d.a.a.a_2.b(EscapeSettings.this).a("mainBannerId", "ca-app-pub-3940256099942544/6300978111"));
			adRequest = new AdRequest(new AdRequest.Builder());
			adView.loadAd(adRequest);
			bannerContainer.addView(adView);
			adView.setAdListener(new SettingsAdListener(this));
		}
		else
		{
			findViewById(R.id.startAppBanner).setVisibility(View.VISIBLE);
		}
		ppLink.setOnClickListener(new OpenDocsClickListener(this));
		rateUsButton.setOnClickListener(new OpenStoreClickListener(this));
		moreAppsButton.setOnClickListener(new OpenDeveloperClickListener(this));
		findViewById(R.id.img_back_settings).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Going through onBackPressed gives the arrow the same exit animation as the
				// system back button.
				onBackPressed();
			}
		});
	}
}
