// Plain stand-in for Google Mobile Ads' ad request (obfuscated name c.d.b.b.g.a.eo2).
package c.d.b.b.g.a;

public class eo2 {
    public eo2(ho2 builder) {
    }
}
