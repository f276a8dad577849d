// Plain stand-in for Google Mobile Ads' settings service (obfuscated name c.d.b.b.g.a.bn2): accepts every call and does nothing.
package c.d.b.b.g.a;

import android.os.RemoteException;

public class bn2 {
    public void k4(ua listener) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void S7(String appId, c.d.b.b.e.b_2<?> callback) throws RemoteException {
    }

    public void k5(h_2 configuration) throws RemoteException {
    }
}
