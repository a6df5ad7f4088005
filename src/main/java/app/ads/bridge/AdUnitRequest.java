/*
 * Stores one fixed ad unit id and supplies it in two ways: through getAdUnitId, and through
 * accept, which passes it to the service object it is given.
 */
package app.ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcb;

import adclient.ServiceCallback;

import adcallback.ResultCallback;

/**
 * Holds an ad unit id and hands it to an AdMob client interface
 */
public final class AdUnitRequest implements AdUnitSource, ServiceCallback {
    public final String adUnitId;

    public AdUnitRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void setListener(ResultCallback listener) {

    }

    @Override
    public void accept(Object o) throws RemoteException {
        // A ClassCastException is thrown if the given object is not a zzcb.
        zzcb adLoaderService = (zzcb) o;
        adLoaderService.zzc(getAdUnitId(), null);
    }

}
