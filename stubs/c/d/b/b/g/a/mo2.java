// Plain stand-in for Google Mobile Ads' initialization status (obfuscated name c.d.b.b.g.a.mo2).
package c.d.b.b.g.a;

public class mo2 {
    public mo2(lo2 manager) {
    }
}
