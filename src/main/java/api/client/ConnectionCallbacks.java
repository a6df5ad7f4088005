package api.client;

import android.os.Bundle;

/** What a connection state does with the connection's events and the calls made in it. */
public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionFailed(common.ConnectionStatus status, com.google.android.gms.common.api.a_2<?> api, boolean flag);

    void onConnectionSuspended(int cause);

    void onStart();

    boolean shutdown();

    void onBegin();

    <A, T extends com.google.android.gms.common.api.internal.a_2<? extends results.ApiResult, A>> T executeCall(T call);
}
