/*
 * Shows one category of addon items as a single-column grid and handles taps on each card.
 * onCreateView builds a MapAdapter that loads items from JSON in the mapDetails preferences, or
 * keeps only stored favourites for the favorite category. It also records the hosting activity
 * statically so that card handlers can refresh lists. Every fourth card is locked unless its COINS
 * unlock flag is set. The lock offers a rewarded ad whose reward sets that flag and opens the
 * detail screen. Unlocked cards toggle favourites or open the detail screen followed by an ad.
 */
package app.modmap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.internal.ads.nh;

import com.PriteVia.prison.escape.EscapeDetailer;
import com.PriteVia.prison.escape.EscapeMyApplication;
import com.PriteVia.prison.escape.EscapeStart;
import com.PriteVia.prison.escape.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MapListFragment extends Fragment {

    public  String category;
   /**
    * Shared by all holders of every instance and overwritten on each onCreateView; the card
    * handlers call refreshLists on it, so it must be set before any card is tapped.
    */
   public static  EscapeStart escapeActivity;


    /**
     * Binds MapItem entries to cards; the constructor does all the loading, so the list and the
     * favourite ids stay fixed for the adapter's lifetime.
     */
    public static class MapAdapter extends RecyclerView.Adapter<MapViewHolder> {
        public ArrayList<MapItem> items = new ArrayList<>();
        /**
         * Gson needs the full generic type, captured by this anonymous TypeToken subclass, to
         * build a list of MapItem instead of a list of raw maps.
         */
        public Type listType = new TypeToken<ArrayList<MapItem>>() {
        }.getType();
        /**
         * The list size is cached once in the constructor and reported by getItemCount; it does
         * not follow later changes to items.
         */
        public int itemCount;
        public SharedPreferences coinPrefs;
        /**
         * Holds the ids read from modAndMapFav when the adapter was built; it is null if reading
         * them threw.
         */
        public String[] favoriteIds;

        public MapAdapter(Context context, String modCategory) {
            FavoritesDatabase dbHelper = new FavoritesDatabase(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.query("modAndMapFav", new String[]{"_id"},
                    null, null, null, null, null);
            try {
                // The array is sized from the row count so that the loop fills each slot in query
                // order; on any Throwable the ids become null.
                favoriteIds = new String[cursor.getCount()];
                int itemId = cursor.getColumnIndex("_id");

                int i = 0;
                while (cursor.moveToNext()) {
                    favoriteIds[i] = cursor.getString(itemId);
                    i++;
                }
            } catch (Throwable localThrowable ) {
                cursor.close();
                favoriteIds = null;
            } finally {
                cursor.close();
            }
            // Only the cursor is closed above; closing the helper here releases the database
            // opened for this read.
            dbHelper.close();

            // For "favorite", both stored lists are merged and then filtered to entries whose key
            // matches a stored id, keeping their stored order. Any other category is read as the
            // JSON stored under a key equal to the category name, or an empty list when that key
            // is absent.
            if (modCategory.equals("favorite")) {
                SharedPreferences modsDetails;
                modsDetails = context.getSharedPreferences("mapDetails", Context.MODE_PRIVATE);
                items = new Gson().fromJson(modsDetails.getString("mapDetails", "[]"), listType);
                // mapDetails2 defaults to null, and Gson returns null for a null string, hence the
                // check before merging.
                ArrayList<MapItem> items2 = new Gson().fromJson(modsDetails.getString("mapDetails2", null), listType);
                if (items2 != null) {
                    items.addAll(items2);
                }

                ArrayList<MapItem> favoriteItems = new ArrayList<>();
                for (MapItem allMapsMod : items) {
                    // The break stops at the first matching id, so an item is added once even if
                    // its key appears twice among the ids.
                    for (String favoriteId : favoriteIds) {
                        if (allMapsMod.key.equals(favoriteId)) {
                            favoriteItems.add(allMapsMod);
                            break;
                        }
                    }
                }

                items = favoriteItems;
            } else {
                SharedPreferences modsDetails = context.getSharedPreferences("mapDetails", Context.MODE_PRIVATE);
                items = new Gson().fromJson(modsDetails.getString(modCategory, "[]"), listType);
            }

            itemCount = items.size();

            // COINS holds the per-item unlock flags, each keyed as "POSITION" followed by the item
            // key.
            coinPrefs = context.getSharedPreferences("COINS", Context.MODE_PRIVATE);
        }

        @Override
        public  MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new MapViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(MapViewHolder holder, final int position) {

            // The card image URL joins the server host, the item key and the item's first names
            // entry, so names must have at least one element.
            String imageToLoadUrl = "http://" + PlayStoreLiveChecker.serverHost + "/ftp/addons/" + items.get(position).key + "/" + items.get(position).names.get(0);
            loadImage(imageToLoadUrl, holder.mapImage);

            String title = items.get(position).title;
            holder.titleText.setText(title);

            String description = items.get(position).description;
            holder.descriptionText.setText(description);

            holder.mod = items.get(position);

            // Holders are reused, so the heart and lock are reset on every bind instead of keeping
            // the previous item's state.
            holder.favButton.setImageResource(R.drawable.heart_for_card);

            // Positions are zero-based, so (position + 1) % 4 == 0 selects positions 3, 7, 11 and
            // so on, which is every fourth card.
            if (( position + 1 ) % 4 == 0) {
                // A card here stays locked unless its unlock flag is set, and a favourite card
                // here is shown unlocked with a red heart. Only on these fourth cards does binding
                // set the red heart; all other cards keep the plain heart set above.
                if (!coinPrefs.getBoolean("POSITION" + items.get(position).key, false)) {
                    holder.closedImage.setVisibility(View.VISIBLE);
                    if (favoriteIds != null) {
                        for (int i = 0; i < favoriteIds.length; i++) {
                            if (favoriteIds[i].equals(items.get(position).key)) {
                                holder.favButton.setImageResource(R.drawable.heart_red);
                                holder.closedImage.setVisibility(View.INVISIBLE);
                                break;
                            }
                        }
                    }
                } else {
                    holder.closedImage.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.closedImage.setVisibility(View.INVISIBLE);
            }
        }

        // Loads the image at imageToLoadUrl into target through the shared image loader
        public static void loadImage(String imageToLoadUrl, ImageView target) {
            // Lazily creates the shared image loader singleton
            if (Picasso.singleton == null) {
                // The null check is repeated inside the class lock so that two threads which both
                // saw null still create only one instance.
                synchronized (Picasso.class) {
                    if (Picasso.singleton == null) {
                        // Building the instance needs the context held by PicassoProvider; when
                        // that is null the method throws instead of loading.
                        if (PicassoProvider.context == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context providerContext = PicassoProvider.context;
                        if (providerContext == null) {
                            throw new IllegalArgumentException("Context must not be null.");
                        }
                        // The application context is used so that the long-lived singleton does
                        // not keep an activity alive.
                        Context applicationContext = providerContext.getApplicationContext();
                        // The instance is assembled by hand from an OkHttp3 downloader, an
                        // in-memory LRU cache, Picasso's executor service and the identity request
                        // transformer, all wired through one Dispatcher and one Stats object.
                        OkHttp3Downloader downloader = new OkHttp3Downloader(applicationContext);
                        LruCache cache = new LruCache(applicationContext);
                        PicassoExecutorService service = new PicassoExecutorService();
                        Picasso.RequestTransformer transformer = Picasso.RequestTransformer.IDENTITY;
                        Stats stats = new Stats(cache);
                        Dispatcher dispatcher = new Dispatcher(applicationContext, service, Picasso.HANDLER, downloader, cache, stats);
                        Picasso.singleton = new Picasso(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                    }
                }
            }
            Picasso picasso = Picasso.singleton;

            RequestCreator request;
            // A null URL builds a request with no source, while an empty or blank string throws,
            // so callers must pass either null or a non-blank URL.
            if (imageToLoadUrl == null) {
                request = new RequestCreator(picasso, null, 0);
            } else {
                if (imageToLoadUrl.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                request = new RequestCreator(picasso, Uri.parse(imageToLoadUrl), 0);
            }
            // into loads asynchronously and sets the image on target when it is ready; the null
            // callback means no success or error notification is delivered.
            request.into(target, null);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Holds the views of one card and wires its three click handlers once, when the holder is
     * created. Each handler reads the current mod field, which onBindViewHolder replaces whenever
     * the holder is reused.
     */
    public static class MapViewHolder extends RecyclerView.ViewHolder {

        public MapItem mod;
        public ImageView mapImage;
        public TextView titleText;
        public TextView descriptionText;
        public ImageButton favButton;
        public ImageView closedImage;

        public MapViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_mod_map_for_frag, parent, false));

            mapImage = itemView.findViewById(R.id.mod_map_image);
            titleText = itemView.findViewById(R.id.textTitle);
            descriptionText = itemView.findViewById(R.id.textDescription);
            favButton = itemView.findViewById(R.id.fav_image_button);
            closedImage = itemView.findViewById(R.id.closed);

            // Tapping the lock opens a dialog whose positive button proceeds only when
            // AdManager.rewardReady is true and the appLiveValue preference is true; otherwise it
            // shows a toast.
            closedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle(v.getContext().getString(R.string.dialog_open_premium_item_title));
                    builder.setMessage(v.getContext().getString(R.string.halo));
                    builder.setPositiveButton(v.getContext().getString(R.string.hemplo), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (AdManager.rewardReady && EscapeMyApplication.prefs.getBoolean("appLiveValue", false) ) {
                                final Context context = v.getContext();

                                final SharedPreferences coinPrefs = context.getSharedPreferences("COINS", Context.MODE_PRIVATE);
                                RewardedVideoAd rewardedAd = AdManager.rewardedAd;
                                // With no rewarded ad object yet, AdManager.initialize is called
                                // with the current listener, and nothing is shown on this tap.
                                if (rewardedAd == null) {
                                    AdManager.initialize(context, AdManager.listener);
                                } else {
                                    // The rewarded ad is cast to nh, and isLoaded is read from its
                                    // a field while holding the lock of its c field; loaded stays
                                    // false when a is null or the call throws RemoteException.
                                    nh loadingAd = (nh) rewardedAd;
                                    boolean loaded = false;
                                    synchronized (loadingAd.c) {
                                        if (loadingAd.a != null) {
                                            try {
                                                loaded = loadingAd.a.isLoaded();
                                            } catch (RemoteException e) {
                                                b.w.u.j3("#007 Could not call remote method.", e);
                                            }
                                        }
                                    }
                                    // A loaded ad is shown right away; otherwise
                                    // AdManager.loadRewardedAd starts a load, and nothing is shown
                                    // on this tap.
                                    if (loaded) {
                                        nh shownAd = (nh) AdManager.rewardedAd;
                                        synchronized (shownAd.c) {
                                            if (shownAd.a != null) {
                                                try {
                                                    shownAd.a.show();
                                                } catch (RemoteException e) {
                                                    b.w.u.j3("#007 Could not call remote method.", e);
                                                }
                                            }
                                        }
                                    } else {
                                        AdManager.loadRewardedAd(context);
                                    }
                                }

                                // This replaces the shared AdManager.listener, so only the most
                                // recently tapped card's handling stays active. A one-element
                                // array lets the anonymous class record that the reward happened,
                                // because it can only capture final locals.
                                final boolean[] isPositioned = {false};
                                AdManager.listener = new AdManager.AdCallback() {
                                    @Override
                                    public void onRewarded() {
                                        SharedPreferences.Editor coinEditor = coinPrefs.edit();
                                        // The reward stores the per-item unlock flag that
                                        // onBindViewHolder reads, so after refreshLists this card
                                        // binds as unlocked.
                                        coinEditor.putBoolean("POSITION" + mod.key, true);
                                        coinEditor.apply();
                                        isPositioned[0] = true;
                                        escapeActivity.refreshLists();
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        // The detail screen opens on close only if the reward
                                        // arrived first; closing without a reward just dismisses
                                        // the ad.
                                        if (isPositioned[0]) {
                                            Intent intent;
                                            intent = new Intent(context, EscapeDetailer.class);

                                            Bundle mapDetailsBundle = new Bundle();
                                            // The item travels as a Parcelable inside a nested
                                            // Bundle, and both use the same key.
                                            mapDetailsBundle.putParcelable("details_map_mod", mod);
                                            intent.putExtra("details_map_mod", mapDetailsBundle);

                                            context.startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad() {

                                    }
                                };

                            } else {
                                Toast.makeText(v.getContext(), v.getContext().getString(R.string.hgzer), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    builder.setNegativeButton(v.getContext().getString(R.string.hbhe), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            // Locked cards ignore the heart. Otherwise the store is re-read: a key already stored
            // is removed and the heart cleared, while a new key is added and the heart filled, and
            // then the hosting activity refreshes its lists.
            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closedImage.getVisibility() != View.VISIBLE) {
                        FavoritesStore store = new FavoritesStore(v.getContext());
                        String[] favorites = store.getFavoriteIds();

                        // The labelled block lets the remove branch skip the add code below with
                        // break tag, without needing a flag variable.
                        tag:
                        {
                            for (String favorite : favorites) {
                                if (favorite.equals(mod.key)) {
                                    store.removeFavorite(mod.key);
                                    ImageView favButton = itemView.findViewById(R.id.fav_image_button);
                                    favButton.setImageResource(R.drawable.heart_for_card);
                                    escapeActivity.refreshLists();
                                    break tag;
                                }
                            }
                            ImageView favButton = itemView.findViewById(R.id.fav_image_button);
                            favButton.setImageResource(R.drawable.heart_red);
                            store.addFavorite(mod.key);
                            escapeActivity.refreshLists();
                        }
                    }
                }
            });

            // Unlocked cards open the detail screen and then an ad. When appLiveValue is true, a
            // loaded AdMob interstitial is shown, an unloaded one starts loading, and a ready
            // Unity Ads video is used only when no interstitial object exists. When appLiveValue
            // is false, only the Unity video is tried.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closedImage.getVisibility() != View.VISIBLE) {
                        Context context = v.getContext();
                        Intent intent = new Intent(context, EscapeDetailer.class);

                        Bundle mapDetailsBundle = new Bundle();
                        mapDetailsBundle.putParcelable("details_map_mod", mod);
                        intent.putExtra("details_map_mod", mapDetailsBundle);

                        context.startActivity(intent);

                        if ( EscapeMyApplication.prefs.getBoolean("appLiveValue", false) ) {
                            if (AdManager.interstitialAd != null) {
                                if (AdManager.interstitialAd.isLoaded()) {
                                    AdManager.showAd();
                                } else if (!AdManager.interstitialAd.isLoaded()) {
                                    InterstitialAd mInterstitialAd = AdManager.interstitialAd;
                                    // An interstitial that is not loaded yet only starts loading
                                    // here; it is not shown on this tap.
                                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                                    mInterstitialAd.loadAd(adRequest);
                                }
                            } else {
                                if (UnityAds.isReady("video")) {
                                    // UnityAds.show takes an Activity, so the card's context is
                                    // cast to one.
                                    UnityAds.show((Activity) v.getContext());
                                }
                            }
                        } else {
                            if (UnityAds.isReady("video")) {
                                UnityAds.show((Activity) v.getContext());
                            }
                        }


                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.recycler_view, container, false);
        // The arguments must contain a "name" string; it selects the category passed to
        // MapAdapter, and the value "favorite" switches to the favourites view.
        category = getArguments().getString("name");
        MapAdapter madapter = new MapAdapter(recyclerView.getContext(), category);
        recyclerView.setAdapter(madapter);
         recyclerView.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the cards out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Every fragment's creation overwrites this static field, so it refers to the activity of
        // the most recently created fragment.
        escapeActivity = (EscapeStart) getActivity();
        return recyclerView;
    }
}
