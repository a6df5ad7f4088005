package api.client;

/** A call that also says which features it needs. */
public abstract class TaskApiCallBase extends TaskApiCall {
    public TaskApiCallBase(int callType) {
        super(callType);
    }

    public abstract boolean shouldAutoResolveMissingFeatures(ApiClientState<?> api);

    public abstract common.Feature[] getRequiredFeatures(ApiClientState<?> api);
}
