// Replacement for Picasso's RequestCreator: sets the image from the memory cache, or has the dispatcher
// download it for the view.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class RequestCreator {
    public final Picasso picasso;
    public final Uri uri;

    public RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
    }

    /** The callback runs once the image is set. */
    public void into(ImageView target, Runnable callback) {
        // An earlier wait of this view stays in place, unlike Picasso, which cancels it.
        if (uri == null) {
            target.setImageDrawable(null);
            return;
        }
        Uri transformed = picasso.requestTransformer.transformRequest(uri);
        Bitmap cached = picasso.cache.get(transformed.toString());
        synchronized (picasso.targetToUri) {
            picasso.targetToUri.put(target, transformed);
        }
        if (cached != null) {
            target.setImageBitmap(cached);
            if (callback != null) {
                callback.run();
            }
            return;
        }
        target.setImageDrawable(null);
        picasso.dispatcher.dispatchSubmit(picasso, transformed, target, callback);
    }
}
