package api.client;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Failed connection listener that hands connection failures to the {@link AutoManageHelper}
 * for resolution.
 */
public final class AutoManageFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    /** The auto-management controller providing resources. */
    public final AutoManageHelper controller;
    /** The api client index to resolve. */
    public final int apiIndex;
    /** A further failure listener; always null here. */
    public final GoogleApiClient.OnConnectionFailedListener listener;
    /** The client to resolve. */
    public final GoogleApiClient client;

    /**
     * The further listener is always null; only the helper receives failures.
     */
    public AutoManageFailureListener(AutoManageHelper controller, int nApi, ManagedApiClient apiClient) {
        this.controller = controller;
        this.apiIndex = nApi;
        this.client = apiClient;
        this.listener = null;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult status) {
        // Logs first, then passes the index so the helper knows which managed client failed.
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(status)));
        controller.beginFailureResolution(status, apiIndex);
    }
}
