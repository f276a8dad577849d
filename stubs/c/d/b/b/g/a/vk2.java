// Plain stand-in for Google Mobile Ads' ad request parcel (obfuscated name c.d.b.b.g.a.vk2).
package c.d.b.b.g.a;

public class vk2 {
}
