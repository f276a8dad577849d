// Plain stand-in for Google Mobile Ads' AdRequest and its Builder (obfuscated name c.d.b.b.a.e_2).
package c.d.b.b.a;

public class e_2 {
    public static class a_2 {
    }

    public e_2(a_2 builder) {
    }
}
