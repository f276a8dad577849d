// Plain stand-in for Google Mobile Ads' RewardedVideoAdListener (obfuscated name c.d.b.b.a.c0.c_2).
package c.d.b.b.a.c0;

import c.d.b.b.g.a.kh;

public interface c_2 {
    void F();

    void E0();

    void F0(kh reward);

    void m0(int errorCode);

    void t0();

    void v0();

    void x0();

    void onRewardedVideoCompleted();
}
