/*
 * Runs app startup behind a pulsing splash screen. It queues a Volley request for the ad
 * configuration, starts the analytics, crash, push and ad libraries, and stops if an encrypted
 * value does not decode to the package name. It then chains three background fetches: MapFetchTask
 * starts ModFetchTask, which starts LinkFetchTask, each from onPostExecute. Each task raises
 * fetchStage, so the network error dialog retries the stage that has not yet succeeded. The map
 * and mod tasks sort entries into primary, secondary and tertiary lists held on the activity, and
 * launchMainScreen merges and stores them before opening EscapeStartApp. saveAdConfig runs on its
 * own whenever the Volley response arrives.
 */
package com.PriteVia.prison.escape;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.modmap.SplashCallback;
import app.modmap.AdManager;
import app.modmap.NoOpAdListener;
import app.modmap.JsonFetcher;
import app.modmap.LoadMapListRunnable;
import app.modmap.MapItem;
import app.modmap.ModItem;
import app.modmap.ModsDownloadTask;
import app.modmap.ShowSplashRunnable;
import app.modmap.SplashFinishTask;
import app.modmap.SplashRunnable;
import app.modmap.StartDownloadRunnable;
import app.modmap.PlayStoreLiveChecker;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import g.a.d.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class EscapeSplashActivity extends AppCompatActivity {
      /**
       * Stage of the fetch chain: 0 means no fetch has succeeded, and 1, 2 and 3 are set after the
       * maps, mods and links responses are parsed. The retry button reads this value to choose
       * which URL to fetch again. A new instance, for example after recreate(), starts again at 0.
       */
      public int fetchStage = 0;
      /**
       * Holds the last element read from the mPrisonB array. It is overwritten on each loop pass
       * in saveAdConfig.
       */
      public JSONObject currentConfig;
      /**
       * Filled by MapFetchTask. launchMainScreen appends the secondary and tertiary lists onto
       * this one, so it ends up holding all three in that order.
       */
      public ArrayList<MapItem> primaryMaps;
      public ArrayList<MapItem> secondaryMaps;
      public ArrayList<MapItem> tertiaryMaps;
      public ArrayList<MapItem> primaryMods;
      public ArrayList<MapItem> secondaryMods;
      public ArrayList<MapItem> tertiaryMods;
      /**
       * Built by LinkFetchTask and handed to EscapeStartApp as a parcelable list. Entries whose
       * package matches this app are skipped.
       */
      public ArrayList<ModItem> appLinks;

      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.splash);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
          // The Volley queue keeps its disk cache in a volley folder under the app cache directory
          // and sends requests through HurlStack.
          File file = new File(this.getCacheDir(), "volley");
          BasicNetwork network = new BasicNetwork(new HurlStack());
          RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(file), network);
          // stop any running dispatchers, then start the cache dispatcher and the network dispatchers
          CacheDispatcher cacheDispatcher = requestQueue.cacheDispatcher;
          if (cacheDispatcher != null) {
                cacheDispatcher.quit = true;
                cacheDispatcher.interrupt();
          }
          for (NetworkDispatcher dispatcher : requestQueue.dispatchers) {
                if (dispatcher != null) {
                      dispatcher.quit = true;
                      dispatcher.interrupt();
                }
          }
          (requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery)).start();
          // One network dispatcher thread is started for each slot of the dispatchers array, whose
          // length was fixed when the queue was built. Without these threads, queued requests
          // would never run.
          for (int i = 0; i < requestQueue.dispatchers.length; i++) {
                NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
                requestQueue.dispatchers[i] = dispatcher;
                dispatcher.start();
          }
          // Method 0 is a GET. A response body goes to saveAdConfig. An error only shows a toast,
          // and nothing else in startup waits for this request.
          Request stringRequest = new StringRequest(0, PlayStoreLiveChecker.modsUrl, this::saveAdConfig, error -> Toast.makeText(this, "Please Check You Internet Connection!", Toast.LENGTH_SHORT).show());
          // add the request to the queue
          stringRequest.requestQueue = requestQueue;
          synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.add(stringRequest);
          }
          // Volley serves requests of equal priority in order of this sequence number, so the
          // request needs one before it enters a queue.
          stringRequest.sequence = requestQueue.sequenceGenerator.incrementAndGet();
          stringRequest.addMarker("add-to-queue");
          // A cacheable request goes to the cache queue, and the cache dispatcher passes misses on
          // to the network queue. Other requests skip the cache.
          if (!stringRequest.shouldCache) {
                requestQueue.networkQueue.add(stringRequest);
          } else {
                requestQueue.cacheQueue.add(stringRequest);
          }
          // The pulsing animation runs until the activity finishes in launchMainScreen.
          PulsatorLayout pulsator = this.findViewById(R.id.pulsator);
            pulsator.start();
            androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
            if(actionBar != null) {
                  actionBar.hide();
            }

            // Sets the decor view's system UI flags together with the fullscreen window flag set
            // above.
            this.getWindow().getDecorView().setSystemUiVisibility(4871);
            Application application = this.getApplication();
            // App Center starts its Analytics and Crashes services with the application object.
            // The call holds the instance lock while it runs.
            Class[] services = new Class[]{Analytics.class, Crashes.class};
            AppCenter appCenter = AppCenter.getInstance();
            synchronized (appCenter) {
                  appCenter.configureAndStartServices(application, "YOUR_APPCENTER_APP_SECRET", true, services);
            }
            OneSignal.Builder oneSignalBuilder = OneSignal.startInit(this);
            OneSignal.OSInFocusDisplayOption inAppAlertNotificationDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
            // The new builder starts with carry-over off and notification display. If the
            // previously installed builder had carry-over set, its display option replaces that
            // choice.
            oneSignalBuilder.displayOptionCarryOver = false;
            oneSignalBuilder.displayOption = inAppAlertNotificationDisplayOption;
            oneSignalBuilder.g = true;
            if (OneSignal.initBuilder.displayOptionCarryOver) {
                  oneSignalBuilder.displayOption = OneSignal.initBuilder.displayOption;
            }

            OneSignal.initBuilder = oneSignalBuilder;
            Context context = oneSignalBuilder.context;
            // The context is read out and cleared, so the installed builder no longer holds a
            // reference to this activity.
            oneSignalBuilder.context = null;

            try {
                  // The project number and app id come from the manifest meta-data of this
                  // package.
                  android.os.Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                  String projectNumber = bundle.getString("onesignal_google_project_number");
                  String setGoogleProjectNumber = null;
                  if (projectNumber != null) {
                        // A project number longer than four characters loses its first four
                        // characters; for example, a nine-character value is passed on as its last
                        // five. Shorter values are passed whole, and a missing value stays null.
                        if (projectNumber.length() > 4) {
                              setGoogleProjectNumber = projectNumber.substring(4);
                        } else {
                              setGoogleProjectNumber = projectNumber;
                        }
                  }

                  OneSignal.init(context, setGoogleProjectNumber, bundle.getString("onesignal_app_id"), OneSignal.initBuilder.openedHandler, OneSignal.initBuilder.receivedHandler);
            } catch (Throwable throwable) {
                  throwable.printStackTrace();
            }

            // the encrypted value must decrypt to this app's package name
            g.a.g.a.a_2 createPackageNameCheck = new g.a.g.a.a_2();
            g.a.c.a.a_2 byteEncryptor = createPackageNameCheck.a.e;
            // The check of o, the handling of the old d array and the new assignment all run under
            // one lock, so they are not interleaved with other threads using the same object.
            synchronized (byteEncryptor) {
                  g.a.a.a_2.c("dshjjkezIUHHHZEDLK", "Password cannot be set empty");
                  if (byteEncryptor.o) {
                        throw new g.a.d.a_2();
                  }
                  if (byteEncryptor.d != null) {
                        g.a.c.a.a_2.a(byteEncryptor.d);
                  }
                  byteEncryptor.d = "dshjjkezIUHHHZEDLK".toCharArray();
                  byteEncryptor.j = true;
            }
            g.a.c.a.b_2 cipherWrapper = createPackageNameCheck.a;
            // o is tested again inside the lock because another thread may change it between the
            // first test and getting the lock.
            if(!cipherWrapper.e.o) {
                  synchronized(cipherWrapper) {
                        if(!cipherWrapper.e.o) {
                              if(cipherWrapper.a != null) {
                                    String kms_sk = cipherWrapper.a.c();
                                    // b takes the value returned by a.c() only when d is false and
                                    // that value is not null; otherwise b keeps its current value.
                                    cipherWrapper.b = !cipherWrapper.d && kms_sk != null?kms_sk:cipherWrapper.b;
                              }

                              // c is true only when b equals base64, ignoring case. This choice
                              // decides how the literal below is turned into bytes.
                              cipherWrapper.c = "base64".equalsIgnoreCase(cipherWrapper.b);
                              cipherWrapper.e.c();
                        }
                  }
            }

            String decodedValue;
            try {
                  byte[] encrypted;
                  // When c is true, the ASCII bytes of the literal go through f.a. Otherwise the
                  // literal string itself is passed to g.a.a.a_2.a. Either way, the result is
                  // handed to e.b.
                  if(cipherWrapper.c) {
                        byte[] encoded = "Z8LQTZXlYt1gxot+v625N6nIajHx0BTHnp6AWf/tmWnxcAw4/2LwEQ==".getBytes("US-ASCII");
                        encrypted = cipherWrapper.f.a(encoded);
                  } else {
                        encrypted = g.a.a.a_2.a("Z8LQTZXlYt1gxot+v625N6nIajHx0BTHnp6AWf/tmWnxcAw4/2LwEQ==");
                  }

                  byte[] decrypted = cipherWrapper.e.b(encrypted);
                  decodedValue = new String(decrypted, "UTF-8");
            } catch (g.a.d.b_2 g_ex) {
                  throw g_ex;
            } catch (c_2 e1) {
                  throw e1;
            } catch (Exception e2) {
                  throw new c_2();
            }
            // If the decoded text differs from getPackageName(), throw null raises a
            // NullPointerException, so no ads are set up and no fetch starts.
            if(!decodedValue.equals(this.getPackageName())) {
                  throw null;
            }

            // Both branches run AdManager.init, set up StartApp with its splash and automatic
            // interstitials turned off, and then start the fetch chain. Only the live branch also
            // creates and loads an interstitial and calls AdManager.initialize.
            if (EscapeMyApplication.prefs.getBoolean("appLiveValue", false))
            {
            AdManager.interstitialAd = new InterstitialAd(EscapeSplashActivity.this);
            // Volley posts its responses to the main thread, so saveAdConfig cannot run before
            // onCreate returns. The mainInterId value it passes on this launch is therefore not
            // yet passed when this line runs.
            AdManager.interstitialAd.setAdUnitId(d.a.a.a_2.b(EscapeSplashActivity.this).a("mainInterId", "ca-app-pub-3940256099942544/1033173712"));
            AdManager.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
            AdManager.interstitialAd.setAdListener(new NoOpAdListener());
            AdManager.initialize(this, new SplashCallback(EscapeSplashActivity.this));
            AdManager.init(this);
            StartAppSDK.init(EscapeSplashActivity.this, "YOUR_STARTAPP_APP_ID", true);
            StartAppAd.disableSplash();
            StartAppAd.disableAutoInterstitial();
            // With no connected network, the dialog opens while fetchStage is still 0, so its
            // retry button starts again at maps.json.
            if(!this.isNetworkAvailable()) {
                  this.showNetworkErrorDialog(this);
            } else {
                  (new EscapeSplashActivity.MapFetchTask()).execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/maps.json"});
            }
          }
          else
          {
              AdManager.init(this);
              StartAppSDK.init(EscapeSplashActivity.this, "YOUR_STARTAPP_APP_ID", true);
              StartAppAd.disableSplash();
              StartAppAd.disableAutoInterstitial();
              if(!this.isNetworkAvailable()) {
                  this.showNetworkErrorDialog(this);
              } else {
                  (new EscapeSplashActivity.MapFetchTask()).execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/maps.json"});
              }
          }
      }

      /**
       * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A null
       * connectivity service or an empty list gives false. Networks that are still connecting
       * count as offline.
       */
      public boolean isNetworkAvailable() {
            ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService("connectivity");
            if(connectivityManager != null) {
                  NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

                  for(int i = 0; i < networkInfo.length; ++i) {
                        NetworkInfo ni = networkInfo[i];
                        if(ni.getState() == NetworkInfo.State.CONNECTED) {
                              return true;
                        }
                  }
            }

            return false;
      }

      /**
       * Requires all six lists and appLinks to be set. LinkFetchTask calls it only after both
       * earlier tasks have parsed their responses.
       */
      public static void launchMainScreen(EscapeSplashActivity splashActivity) {
            Intent intent = new Intent(splashActivity, EscapeStartApp.class);
            Bundle mainScreenArgs = new Bundle();
            // The secondary and tertiary lists are appended onto the primary lists in place.
            // Calling this twice would add the same items again.
            splashActivity.primaryMaps.addAll(splashActivity.secondaryMaps);
            splashActivity.primaryMaps.addAll(splashActivity.tertiaryMaps);
            splashActivity.primaryMods.addAll(splashActivity.secondaryMods);
            splashActivity.primaryMods.addAll(splashActivity.tertiaryMods);
            // Both merged lists are stored as Gson JSON under the keys mapDetails and mapDetails2
            // in the private mapDetails preferences. apply writes them to disk in the background,
            // so the next screen reads them from memory.
            splashActivity.getSharedPreferences("mapDetails", Context.MODE_PRIVATE).edit().putString("mapDetails", new Gson().toJson(splashActivity.primaryMaps)).putString("mapDetails2", new Gson().toJson(splashActivity.primaryMods)).apply();
            // The links travel as a parcelable list inside a bundle that is stored under the args
            // extra.
            mainScreenArgs.putParcelableArrayList("appLinksForAds", splashActivity.appLinks);
            intent.putExtra("args", mainScreenArgs);
            splashActivity.startActivity(intent);
            // finish() removes the splash from the back stack, so Back on the main screen does not
            // return here.
            splashActivity.finish();
      }
      /**
       * Does nothing for a null body. A top-level parse error is printed and stops the loop, but
       * entries already processed keep what they passed on.
       */
      public void saveAdConfig(String jsonResponse)
      {
            if(jsonResponse != null)
            {
                  try
                  {
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONArray jsonArray = jsonObject.getJSONArray("mPrisonB");
                        String mBanner = null;
                        String mInter = null;
                        String mNative = null;
                        String mReward = null;
                        String mAppId = null;
                        boolean isAdmobOn = false;
                        // Every entry writes to the same keys, so the last entry in mPrisonB wins.
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            currentConfig = jsonArray.getJSONObject(i);
                            // The fields are read in order, and a missing field stops the rest.
                            // For example, if a second entry lacks myNative, its banner and
                            // interstitial ids are read, while mNative and mReward keep the first
                            // entry's values. On the first entry they stay null and fall back to
                            // the test ids.
                            try
                            {
                                isAdmobOn = currentConfig.getBoolean("isAdmobOn");
                                mAppId = currentConfig.getString("myappID");
                                mBanner = currentConfig.getString("myBanner");
                                mInter = currentConfig.getString("myInter");
                                mNative = currentConfig.getString("myNative");
                                mReward = currentConfig.getString("myReward");
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                            // missing or empty values fall back to the test ids
                            if(mBanner == null || mBanner.equals(""))
                            {
                                mBanner = "ca-app-pub-3940256099942544/6300978111";
                            }
                            if(mInter == null || mInter.equals(""))
                            {
                                mInter = "ca-app-pub-3940256099942544/1033173712";
                            }
                            if(mNative == null || mNative.equals(""))
                            {
                                mNative = "ca-app-pub-3940256099942544/2247696110";
                            }
                            if(mReward == null || mReward.equals(""))
                            {
                                mReward = "ca-app-pub-3940256099942544/5224354917";
                            }
                            if(mAppId == null || mAppId.equals(""))
                            {
                                mAppId = "ca-app-pub-3940256099942544~3347511713";
                            }
                            // Each value is passed under its key through a fresh b(this) call.
                            // mainBannerId and mainInterId are the keys that the settings screen
                            // and onCreate pass when building ads.
                            d.a.a.a_2.b(this).c("mainBannerId", mBanner);
                            d.a.a.a_2.b(this).c("mainInterId", mInter);
                            d.a.a.a_2.b(this).c("myNative", mNative);
                            d.a.a.a_2.b(this).c("myReward", mReward);
                            d.a.a.a_2.b(this).c("mainAppId", mAppId);
                            d.a.a.a_2.b(this);
                            // isAdmobOn also carries over from an earlier entry when getBoolean
                            // fails, and it stays false if that happens on the first entry.
                            d.a.a.a_2.a.edit().putBoolean("admobOnState", isAdmobOn).apply();
                    }
              }
              catch (JSONException e)
              {
                e.printStackTrace();
              }
            }
      }

      public void showNetworkErrorDialog(final Activity activity) {
            // The dialog cannot be dismissed with Back or an outside touch, so only its two
            // buttons close it.
            AlertDialog alertDialog = (new AlertDialog.Builder(activity)).setMessage(this.getString(R.string.jzerjhzerz)).setCancelable(false).setPositiveButton(this.getString(R.string.uygzersdfkjh), new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                        // The retry button starts the fetch for the first stage that has not
                        // succeeded. At stage 3 every fetch is done, and the button does nothing.
                        if(EscapeSplashActivity.this.fetchStage == 0) {
                              (new EscapeSplashActivity.MapFetchTask()).execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/maps.json"});
                        } else if(EscapeSplashActivity.this.fetchStage == 1) {
                              (new EscapeSplashActivity.ModFetchTask()).execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/mods.json"});
                        } else if(EscapeSplashActivity.this.fetchStage == 2) {
                              (new EscapeSplashActivity.LinkFetchTask()).execute(new String[]{PlayStoreLiveChecker.linksUrl});
                        }

                  }
            }).setNegativeButton(this.getString(R.string.uygzer), new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                        // Opens the wireless settings, then recreates this activity so the whole
                        // of onCreate, including the network check, runs again with fetchStage
                        // back at 0.
                        EscapeSplashActivity.this.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        EscapeSplashActivity.this.recreate();
                  }
            }).create();
            // If the dialog is cancelled while there is still no network and the activity is
            // alive, the same dialog is shown again.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                  @Override
                  public void onCancel(DialogInterface dialog) {
                        if(!EscapeSplashActivity.this.isNetworkAvailable() && !activity.isFinishing()) {
                              alertDialog.show();
                        }

                  }
            });
            // Showing a dialog on a finishing activity's window can throw, so the dialog is shown
            // only while the activity is alive.
            if(!activity.isFinishing()) {
                  alertDialog.show();
            }

      }

      /**
       * Last stage of the chain. It fetches the list of related apps and always ends by opening
       * the main screen once a response was received.
       */
      public class LinkFetchTask extends AsyncTask {
            public final EscapeSplashActivity activity = EscapeSplashActivity.this;
            public String response = null;

            @Override
            public void onPreExecute() {
                  super.onPreExecute();
            }

            @Override
            public Object doInBackground(Object[] objects) {
                  // The single argument is the links URL, passed as a String array.
                  String url = ((String[])objects)[0];
                  JsonFetcher jsonFetcher = new JsonFetcher();
                  JSONObject jsonObject = jsonFetcher.fetchJson(url, "GET", new HashMap());
                  // A null result posts StartDownloadRunnable when a network is connected and
                  // ShowSplashRunnable when it is not. response stays null, so onPostExecute then
                  // does nothing.
                  if(jsonObject == null) {
                        if(EscapeSplashActivity.this.isNetworkAvailable()) {
                              EscapeSplashActivity.this.runOnUiThread(new StartDownloadRunnable(this));
                        } else {
                              EscapeSplashActivity.this.runOnUiThread(new ShowSplashRunnable(this));
                        }
                  } else {
                        this.response = jsonObject.toString();
                  }

                  return this.response;
            }

            @Override
            public void onCancelled() {
                  super.onCancelled();
            }

            /**
             * Runs on the main thread with the string returned by doInBackground.
             */
            @Override
            public void onPostExecute(Object result) {
                  String resultString = (String)result;
                  if(resultString != null) {
                        try {
                              // The stage is set before parsing, so a malformed body still counts
                              // as fetched and the retry button will not refetch it.
                              EscapeSplashActivity.this.fetchStage = 3;
                              JSONObject jsonObject = new JSONObject(resultString);
                              JSONArray array = jsonObject.getJSONArray("links");
                              EscapeSplashActivity.this.appLinks = new ArrayList();

                              for(int i = 0; i < array.length(); ++i) {
                                    JSONObject linkObject = array.getJSONObject(i);
                                    String pkg = linkObject.getString("package");
                                    String text = linkObject.getString("text");
                                    String link = linkObject.getString("link");
                                    // Entries whose package equals this app's package, compared
                                    // without case, are skipped.
                                    if(!pkg.equalsIgnoreCase(EscapeSplashActivity.this.getPackageName())) {
                                          EscapeSplashActivity.this.appLinks.add(new ModItem(pkg, text, link));
                                    }
                              }
                        } catch (JSONException e) {
                              e.printStackTrace();
                        }

                        // Called even when parsing failed part way, in which case appLinks holds
                        // only the entries read before the error.
                        EscapeSplashActivity.launchMainScreen(EscapeSplashActivity.this);
                  }

            }
      }

      /**
       * Second stage. It fetches mods.json, sorts the entries of its maps array into the three mod
       * lists, then starts LinkFetchTask.
       */
      public class ModFetchTask extends AsyncTask
      {
            public final EscapeSplashActivity activity = EscapeSplashActivity.this;
            public String response = null;

            @Override
            public void onPreExecute() {
              super.onPreExecute();
            }

            @Override
            public Object doInBackground(Object[] objects) {
                  // The failure handling matches LinkFetchTask, but with ModsDownloadTask when a
                  // network is connected and SplashFinishTask when it is not.
                  String url = ((String[])objects)[0];
                  JsonFetcher jsonFetcher = new JsonFetcher();
                  JSONObject jsonObject = jsonFetcher.fetchJson(url, "GET", new HashMap());
                  if(jsonObject == null) {
                        if(EscapeSplashActivity.this.isNetworkAvailable()) {
                              EscapeSplashActivity.this.runOnUiThread(new ModsDownloadTask(this));
                        } else {
                              EscapeSplashActivity.this.runOnUiThread(new SplashFinishTask(this));
                        }
                  } else {
                        this.response = jsonObject.toString();
                  }
                  return this.response;
            }
            @Override
            public void onCancelled() {
                  super.onCancelled();
            }

            @Override
            public void onPostExecute(Object result) {
                  String resultString = (String)result;
                  // The test uses the response field, which holds the same string that
                  // doInBackground returned. On a failed fetch nothing is parsed and the chain
                  // stops here.
                  if(this.response != null) {
                        try {
                              // The lists are replaced with new ones each time, so a repeated run
                              // does not add duplicates.
                              EscapeSplashActivity.this.fetchStage = 2;
                              EscapeSplashActivity.this.primaryMods = new ArrayList();
                              EscapeSplashActivity.this.secondaryMods = new ArrayList();
                              EscapeSplashActivity.this.tertiaryMods = new ArrayList();
                              JSONObject jsonObject = new JSONObject(this.response );
                              JSONArray array = jsonObject.getJSONArray("maps");

                              for(int i = 0; i < array.length(); ++i) {
                                    ArrayList images = new ArrayList();
                                    JSONObject map = array.getJSONObject(i);
                                    JSONArray imagesArray = map.getJSONArray("images");

                                    for(int dIds = 0; dIds < imagesArray.length(); ++dIds) {
                                          JSONObject link = imagesArray.getJSONObject(dIds);
                                          images.add(link.getString("url"));
                                    }

                                    String id1 = map.getString("id");
                                    String title = map.getString("title");
                                    JSONArray linkArray = map.getJSONArray("downloads");
                                    String[] links = new String[linkArray.length()];

                                    for(int text = 0; text < linkArray.length(); ++text) {
                                          JSONObject jsonObject1 = linkArray.getJSONObject(text);
                                          links[text] = jsonObject1.getString("url");
                                    }

                                    String description = map.getString("text");
                                    // Titles containing prison or escape, ignoring case, go to
                                    // primaryMods. Otherwise a title containing the ABCDYIGHREW
                                    // token is dropped.
                                    if(!title.toLowerCase().contains("prison".toLowerCase()) && !title.toLowerCase().contains("escape".toLowerCase())) {
                                          if(!title.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) {
                                                // A description containing prison, escape or the
                                                // token places the entry in secondaryMods. Otherwise
                                                // only indexes 401 to 619 reach tertiaryMods. For
                                                // example, an unrelated entry at index 450 is kept
                                                // there, while the same entry at index 10 is
                                                // dropped.
                                                if((description.toLowerCase().contains("prison") || description.toLowerCase().contains("escape") || description.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) && !title.toLowerCase().contains("prison") && !title.toLowerCase().contains("escape") && !title.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) {
                                                      MapItem item1 = new MapItem(images, title, description, links, id1);
                                                      EscapeSplashActivity.this.secondaryMods.add(item1);
                                                } else if(i > 400 && i < 620) {
                                                      MapItem item2 = new MapItem(images, title, description, links, id1);
                                                      EscapeSplashActivity.this.tertiaryMods.add(item2);
                                                }
                                          }
                                    } else {
                                          MapItem item = new MapItem(images, title, description, links, id1);
                                          EscapeSplashActivity.this.primaryMods.add(item);
                                    }

                              }
                        } catch (JSONException e) {
                              // A parse error keeps the items added so far, and the next fetch is
                              // still started.
                              e.printStackTrace();
                        }

                        (new  LinkFetchTask()).execute(new String[]{PlayStoreLiveChecker.linksUrl});
                  }

            }
      }

      /**
       * First stage. It fetches maps.json, sorts the maps into the three map lists, then starts
       * ModFetchTask.
       */
      public class MapFetchTask extends AsyncTask
      {
            public final EscapeSplashActivity activity = EscapeSplashActivity.this;
            public String response = null;

            @Override
            public void onPreExecute() {
              super.onPreExecute();
            }

            @Override
            public Object doInBackground(Object[] objects) {
                  String url = ((String[])objects)[0];
                  JsonFetcher jsonFetcher = new JsonFetcher();
                  JSONObject jsonObject = jsonFetcher.fetchJson(url, "GET", new HashMap());
                  if(jsonObject == null) {
                        if(EscapeSplashActivity.this.isNetworkAvailable()) {
                              EscapeSplashActivity.this.runOnUiThread(new LoadMapListRunnable(this));
                        } else {
                              EscapeSplashActivity.this.runOnUiThread(new SplashRunnable(this));
                        }
                  } else {
                        this.response = jsonObject.toString();
                  }
                  return this.response;
            }
            @Override
            public void onCancelled() {
                  super.onCancelled();
            }

            @Override
            public void onPostExecute(Object result) {
                  String resultString = (String)result;
                  // The failure handling matches the other tasks, but with LoadMapListRunnable
                  // when a network is connected and SplashRunnable when it is not.
                  if(this.response != null) {
                        try {
                              // The stage moves to 1 before parsing, so a later retry goes to
                              // mods.json even if this body was malformed.
                              EscapeSplashActivity.this.fetchStage = 1;
                              EscapeSplashActivity.this.primaryMaps = new ArrayList();
                              EscapeSplashActivity.this.secondaryMaps = new ArrayList();
                              EscapeSplashActivity.this.tertiaryMaps = new ArrayList();
                              JSONObject jsonObject = new JSONObject(this.response );
                              JSONArray array = jsonObject.getJSONArray("maps");

                              for(int i = 0; i < array.length(); ++i) {
                                    ArrayList images = new ArrayList();
                                    JSONObject map = array.getJSONObject(i);
                                    JSONArray imagesArray = map.getJSONArray("images");

                                    for(int dIds = 0; dIds < imagesArray.length(); ++dIds) {
                                          JSONObject link = imagesArray.getJSONObject(dIds);
                                          images.add(link.getString("url"));
                                    }

                                    String id1 = map.getString("id");
                                    String title = map.getString("title");
                                    JSONArray linkArray = map.getJSONArray("downloads");
                                    String[] links = new String[linkArray.length()];

                                    for(int text = 0; text < linkArray.length(); ++text) {
                                          JSONObject jsonObject1 = linkArray.getJSONObject(text);
                                          links[text] = jsonObject1.getString("url");
                                    }
                                    String description = map.getString("text");
                                    // Unlike the mod task, a title containing the ABCDYIGHREW
                                    // token fails this test and so falls through to primaryMaps,
                                    // together with titles containing prison or escape.
                                    if(!title.toLowerCase().contains("prison") && !title.toLowerCase().contains("escape") && !title.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) {
                                          if(!title.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) {
                                                // Entries reach secondaryMaps only through their
                                                // description. Indexes 401 to 619 go to
                                                // tertiaryMaps, and all other entries are dropped.
                                                if((description.toLowerCase().contains("prison") || description.toLowerCase().contains("escape") || description.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) && !title.toLowerCase().contains("prison") && !title.toLowerCase().contains("escape") && !title.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) {
                                                      MapItem item1 = new MapItem(images, title, description, links, id1);
                                                      EscapeSplashActivity.this.secondaryMaps.add(item1);
                                                } else if(i > 400 && i < 620) {
                                                      MapItem item2 = new MapItem(images, title, description, links, id1);
                                                      EscapeSplashActivity.this.tertiaryMaps.add(item2);
                                                }
                                          }
                                    } else {
                                          MapItem item = new MapItem(images, title, description, links, id1);
                                          EscapeSplashActivity.this.primaryMaps.add(item);
                                    }

                              }
                        } catch (JSONException e) {
                              // Maps parsed before an error are kept, and the mods fetch below
                              // still runs.
                              e.printStackTrace();
                        }
                        (new ModFetchTask()).execute(new String[]{"http://" + PlayStoreLiveChecker.serverHost + "/mods.json"});
                  }
            }
      }

}
