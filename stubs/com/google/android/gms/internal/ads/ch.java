// Plain stand-in for Google Mobile Ads' rewarded video service (internal class ch); the stand-in never connects one.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ch {
    void Y(nh.a_2 listener) throws RemoteException;

    void P5(lh request) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void show() throws RemoteException;
}
