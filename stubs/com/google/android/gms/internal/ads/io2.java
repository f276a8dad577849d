// Plain stand-in for Google Mobile Ads' interstitial implementation (internal class io2): no service (e) is connected.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class io2 {
    public a_2 e;

    public interface a_2 {
        /** isLoading */
        boolean z() throws RemoteException;
    }
}
