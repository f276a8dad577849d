// Plain stand-in for Google Mobile Ads' request configuration parcel (obfuscated name c.d.b.b.g.a.h_2).
package c.d.b.b.g.a;

public class h_2 {
    public h_2(c.d.b.b.a.p configuration) {
    }
}
