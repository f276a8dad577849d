// Plain stand-in for Google Mobile Ads' feature flag (obfuscated name c.d.b.b.g.a.r).
package c.d.b.b.g.a;

public class r<T> {
    public final T a;

    public r(T defaultValue) {
        this.a = defaultValue;
    }
}
