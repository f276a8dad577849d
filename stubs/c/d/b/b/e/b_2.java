// Plain stand-in for Google Mobile Ads' ObjectWrapper (obfuscated name c.d.b.b.e.b_2).
package c.d.b.b.e;

public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
