/*
 * Completes a Boolean task by looking up a listener key in a client state's registrations. When
 * the key has no registration, the call asks for no automatic feature resolution and reports no
 * required features. On execution it removes nothing and sets the task result to false.
 * registerPending is empty, so this call adds nothing to the pending-result registry.
 */
package api.client;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiAvailabilityCheck extends TaskApiCallWithResult<Boolean> {
    /** The key looked up in the client's registrations. */
    public final ListenerHolder.ListenerKey<?> clientKey;

    public ApiAvailabilityCheck(ListenerHolder.ListenerKey<?> key,
                                TaskCompletionSource<Boolean> source) {
        super(source);
        this.clientKey = key;
    }

    @Override
    public final void registerPending(PendingResultRegistry registry, boolean flag) {
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiClientState<?> clientState) {
        RegistrationRecord record = clientState.registrations.get(this.clientKey);
        if (record != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientState<?> clientState) {
        RegistrationRecord record = clientState.registrations.get(this.clientKey);
        if (record != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void executeOnClient(ApiClientState<?> clientState) throws RemoteException {
        if (clientState.registrations.remove(this.clientKey) != null) {
            throw null;
        }
        // trySetResult leaves an already completed task unchanged, so running this call a second
        // time does not throw.
        super.taskSource.trySetResult(false);
    }
}
