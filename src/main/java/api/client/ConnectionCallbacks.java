/*
 * The contract one connection state fulfils. It receives connect, failure and suspension events,
 * start and begin signals, and a shutdown request that returns a boolean. Calls made in the state
 * go through executeCall, which returns a call of the same type.
 */
package api.client;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/** What a connection state does with the connection's events and the calls made in it. */
public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult status, Api<?> api, boolean flag);

    void onConnectionSuspended(int cause);

    void onStart();

    boolean shutdown();

    void onBegin();

    <A, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T executeCall(T call);
}
