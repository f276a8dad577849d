// Plain stand-in for Google Mobile Ads' interstitial implementation (obfuscated name c.d.b.b.g.a.io2): no service (e) is connected.
package c.d.b.b.g.a;

import android.os.RemoteException;

public class io2 {
    public a_2 e;

    public interface a_2 {
        /** isLoading */
        boolean z() throws RemoteException;
    }
}
