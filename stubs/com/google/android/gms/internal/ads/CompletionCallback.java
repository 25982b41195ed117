// Stand-in for a Mobile Ads SDK remote completion callback (a binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface CompletionCallback {
    void onComplete(List list) throws RemoteException;
}
