// Stand-in for the Google Mobile Ads SDK's internal ad loader service interface.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzcb {
    void zzc(String adUnitId, Object extras) throws RemoteException;
}
