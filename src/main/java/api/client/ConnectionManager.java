/*
 * Keeps the current connection state and the results per API key, and posts connection tasks to a
 * handler on the given looper. Each task checks again on that thread that the state it was built
 * for is still current. A clearConnection or a state change before the task runs therefore turns
 * it into a no-op.
 */
package api.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

/** Holds a client's connection: its current state, the connection results, and a handler for tasks. */
public final class ConnectionManager {
    /** Told when the connection is suspended. */
    public interface Callbacks {
        void onSuspended(int cause, boolean flag);
    }

    public final ManagedApiClient apiClient;
    public final Callbacks callbacks;
    /** Connection results by API key. */
    public final Map<Object, ConnectionResult> connectionResults = new HashMap<>();
    /** The current connection state; null when there is none. */
    public ConnectionCallbacks state;
    private final Handler handler;

    public ConnectionManager(ManagedApiClient apiClient, Callbacks callbacks, Looper looper) {
        this.apiClient = apiClient;
        this.callbacks = callbacks;
        this.handler = new Handler(looper);
    }

    /** Drops the current state and the connection results. */
    public final void clearConnection() {
        connectionResults.clear();
        // Once the state is null, tasks already posted for an earlier state skip their work.
        state = null;
    }

    /** Runs the task on the handler's thread if the state it was made for is still current. */
    public final void post(ConnectionTask task) {
        // The currency check is deferred into the posted runnable because the state may change
        // between posting and running.
        handler.post(() -> task.runIfCurrent(this));
    }
}
