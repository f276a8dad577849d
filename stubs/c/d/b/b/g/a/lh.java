// Plain stand-in for Google Mobile Ads' rewarded ad request parcel (obfuscated name c.d.b.b.g.a.lh).
package c.d.b.b.g.a;

public class lh {
    public lh(vk2 request, String adUnitId) {
    }
}
