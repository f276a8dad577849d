// Plain stand-in for Google Mobile Ads' AdView (obfuscated name c.d.b.b.a.h_2): an empty view; nothing loads.
package c.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** loadAd: nothing loads. */
    public void a(e_2 request) {
    }

    public void setAdListener(c_2 listener) {
    }
}
