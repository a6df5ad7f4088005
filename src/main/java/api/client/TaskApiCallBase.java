/*
 * Adds two per-client questions to a call: which features it needs and whether missing ones are
 * resolved automatically. The call type passes through to TaskApiCall.
 */
package api.client;

import com.google.android.gms.common.Feature;

/** A call that also says which features it needs. */
public abstract class TaskApiCallBase extends TaskApiCall {
    public TaskApiCallBase(int callType) {
        super(callType);
    }

    public abstract boolean shouldAutoResolveMissingFeatures(ApiClientState<?> api);

    public abstract Feature[] getRequiredFeatures(ApiClientState<?> api);
}
