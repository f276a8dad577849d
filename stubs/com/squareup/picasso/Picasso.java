// Replacement for Picasso: holds the loader's parts and which image each view waits for.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Picasso {
    public static volatile Picasso singleton;
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Dispatcher dispatcher;
    public final LruCache cache;
    public final RequestTransformer requestTransformer;
    public final Stats stats;
    public final Map<ImageView, Uri> targetToUri = new WeakHashMap<>();

    public interface RequestTransformer {
        RequestTransformer IDENTITY = request -> request;

        Uri transformRequest(Uri request);
    }

    /**
     * Ignores listener, requestHandlers, defaultBitmapConfig, indicatorsEnabled and
     * loggingEnabled, which Picasso's constructor keeps.
     */
    public Picasso(Context context, Dispatcher dispatcher, LruCache cache, Object listener,
                   RequestTransformer requestTransformer, List<?> requestHandlers, Stats stats,
                   Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.requestTransformer = requestTransformer;
        this.stats = stats;
    }
}
