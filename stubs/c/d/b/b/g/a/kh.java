// Plain stand-in for Google Mobile Ads' reward item (obfuscated name c.d.b.b.g.a.kh).
package c.d.b.b.g.a;

public class kh {
}
