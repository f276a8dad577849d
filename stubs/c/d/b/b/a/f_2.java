// Plain stand-in for Google Mobile Ads' AdSize (obfuscated name c.d.b.b.a.f_2); l is the banner size.
package c.d.b.b.a;

public class f_2 {
    public static final f_2 l = new f_2();
}
