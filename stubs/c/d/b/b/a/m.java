// Plain stand-in for Google Mobile Ads' LoadAdError (obfuscated name c.d.b.b.a.m).
package c.d.b.b.a;

public class m {
}
