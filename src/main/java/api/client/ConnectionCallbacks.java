package api.client;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/** What a connection state does with the connection's events and the calls made in it. */
public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult status, com.google.android.gms.common.api.a_2<?> api, boolean flag);

    void onConnectionSuspended(int cause);

    void onStart();

    boolean shutdown();

    void onBegin();

    <A, T extends com.google.android.gms.common.api.internal.a_2<? extends Result, A>> T executeCall(T call);
}
