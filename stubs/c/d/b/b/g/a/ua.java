// Plain stand-in for Google Mobile Ads' initialization listener (obfuscated name c.d.b.b.g.a.ua).
package c.d.b.b.g.a;

public class ua {
}
