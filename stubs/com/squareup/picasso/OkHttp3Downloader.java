// Replacement for Picasso's downloader: fetches and decodes an image URL (over HttpURLConnection).
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttp3Downloader {
    public final Context context;

    public OkHttp3Downloader(Context context) {
        this.context = context;
    }

    /**
     * Unlike Picasso's downloader, this has no disk cache; it returns a decoded Bitmap and throws
     * IOException on any non-200 status or undecodable data.
     */
    public Bitmap load(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + uri);
                }
                return bitmap;
            }
        } finally {
            connection.disconnect();
        }
    }
}
