// Plain stand-in for Google Mobile Ads' ad request builder (obfuscated name c.d.b.b.g.a.ho2); d holds test device ids.
package c.d.b.b.g.a;

import java.util.HashSet;

public class ho2 {
    public final HashSet<String> d = new HashSet<String>();
}
