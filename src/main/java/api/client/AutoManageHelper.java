/*
 * Keeps only the first failure: later calls are ignored once failedStatus is set, and failedIndex
 * stays -1 until a failure arrives.
 */
package api.client;

import com.google.android.gms.common.ConnectionResult;

/** Keeps the first connection failure of the managed clients for resolution. */
public class AutoManageHelper {
    public ConnectionResult failedStatus;
    public int failedIndex = -1;

    public void beginFailureResolution(ConnectionResult status, int index) {
        if (failedStatus == null) {
            failedStatus = status;
            failedIndex = index;
        }
    }
}
