// Stand-in for the Google Mobile Ads SDK's call made on a remote ad service.
package adclient;

import android.os.RemoteException;

public interface ServiceCallback {
    void accept(Object service) throws RemoteException;
}
