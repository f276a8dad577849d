// Plain stand-in for Google Mobile Ads' InterstitialAd (obfuscated name c.d.b.b.a.l): never loaded.
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.g.a.io2;

public class l {
    public final io2 a = new io2();

    public l(Context context) {
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
    }

    /** loadAd: nothing loads. */
    public void b(e_2 request) {
    }

    /** setAdListener */
    public void c(c_2 listener) {
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** show: there is never an ad to show. */
    public void f() {
    }
}
