/*
 * Handles API calls while a connection is active, running each call straight against its client
 * and turning remote failures into failed results. Suspension clears the manager's connection and
 * reports the cause to its callbacks; shutdown clears it without reporting. When a call hits a
 * dead binder, the controller posts a RetryConnectTask, which later calls onConnectionSuspended
 * with cause 1, so a lost service is handled as a suspension.
 */
package api.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Connection callbacks for the connected state: calls are run directly against the client.
 */
public final class ApiConnectionController implements ConnectionCallbacks {
    /** Access to connecting client and reconnection API. */
    public final ConnectionManager holder;

    /** Constructs the controller with access to the client and reconnection control. */
    public ApiConnectionController(ConnectionManager connectionManager) {
        this.holder = connectionManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult status,
                        Api<?> api, boolean flag) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        holder.clearConnection();
        holder.callbacks.onSuspended(cause, false);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean shutdown() {
        // getClass() only serves to throw a NullPointerException if apiClient is null before the
        // connection is cleared.
        holder.apiClient.getClass();
        holder.clearConnection();
        return true;
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final <A, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T executeCall(T call) {
        try {
            ApiRegistration registration = this.holder.apiClient.registration;
            // The call is added to the pending calls and given the registration's result listener
            // before it runs, so it is tracked even when it fails at once.
            registration.pendingCalls.add(call);
            call.resultListener.set(registration.resultListener);
            Api.Client client = this.holder.apiClient.clients.get(null);
            Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
            // A client that is not connected but has a recorded connection result fails with
            // API_NOT_CONNECTED instead of running.
            if (!client.isConnected() && this.holder.connectionResults.containsKey(null)) {
                call.setFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED, null, null));
            } else {
                try {
                    call.run();
                } catch (DeadObjectException deadObjectException) {
                    call.setFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, deadObjectException.getLocalizedMessage()));
                    // The failure is set on the call and then rethrown to the outer catch, which
                    // schedules a retry; other remote errors only fail the call.
                    throw deadObjectException;
                } catch (RemoteException remoteException) {
                    call.setFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, remoteException.getLocalizedMessage()));
                }
            }
        } catch (DeadObjectException deadObjectException) {
            holder.post(new RetryConnectTask(this, this));
        }
        // The same call object is returned whether it ran, failed or triggered a retry.
        return call;
    }
}
