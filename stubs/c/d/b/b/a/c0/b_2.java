// Plain stand-in for Google Mobile Ads' RewardedVideoAd (obfuscated name c.d.b.b.a.c0.b_2).
package c.d.b.b.a.c0;

public interface b_2 {
}
