/*
 * Pairs one API client with its listener registrations and a first-in, first-out queue of calls.
 * handleSuspended records a cause; handleConnected clears it and drains the queue, running each
 * call against this state. A call that hits a dead remote object is failed and the draining goes
 * on with the next call.
 */
package api.client;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Api;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/** One API's client with its listener registrations and the calls waiting for its connection. */
public class ApiClientState<O> {
    /** The client the calls run against. */
    public final Api.Client client;
    /** Listener registrations by key. */
    public final Map<ListenerHolder.ListenerKey<?>, RegistrationRecord> registrations = new HashMap<>();
    /** Calls queued until the client is connected. */
    public final Queue<TaskApiCall> pendingCalls = new ArrayDeque<>();
    /** The cause of the last suspension, -1 while none. */
    public int suspendedCause = -1;

    public ApiClientState(Api.Client client) {
        this.client = client;
    }

    /** Runs the queued calls now that the client is connected. */
    public final void handleConnected() {
        // Reset to -1 before the queue runs, which marks the state as not suspended.
        suspendedCause = -1;
        TaskApiCall call;
        // poll returns null once the queue is empty, which ends the loop; calls added during the
        // loop run in the same pass.
        while ((call = pendingCalls.poll()) != null) {
            try {
                call.execute(this);
            } catch (DeadObjectException e) {
                // Only this call fails. TaskApiCallWithResult has already failed its task, and
                // trySetException on a completed source does nothing, so the second failure
                // changes nothing.
                call.failWithStatus(TaskApiCall.fromRemoteException(e));
            }
        }
    }

    /** Records the suspension cause; queued calls wait for the next connection. */
    public final void handleSuspended(int cause) {
        suspendedCause = cause;
    }
}
