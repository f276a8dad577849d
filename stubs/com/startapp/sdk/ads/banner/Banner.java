// Plain stand-in for StartApp's Banner: nothing loads, so the listener is never called.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Banner {
    public final BannerListener listener;

    public Banner(Context context, BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }
}
