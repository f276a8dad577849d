// Plain stand-in for Google Mobile Ads' RequestConfiguration (obfuscated name c.d.b.b.a.p): nothing set.
package c.d.b.b.a;

public class p {
    public int a = -1;
    public int b = -1;
}
