// Plain stand-in for Google Mobile Ads' settings service (internal class bn2): accepts every call and does nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class bn2 {
    public void k4(ua listener) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void S7(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> callback) throws RemoteException {
    }

    public void k5(h_2 configuration) throws RemoteException {
    }
}
