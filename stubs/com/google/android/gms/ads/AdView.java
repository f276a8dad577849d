// Plain stand-in for Google Mobile Ads' AdView: an empty view; nothing loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is dropped, so no callback ever fires.
     */
    public void setAdListener(AdListener listener) {
    }
}
