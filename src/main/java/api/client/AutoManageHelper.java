package api.client;

/** Keeps the first connection failure of the managed clients for resolution. */
public class AutoManageHelper {
    public common.ConnectionStatus failedStatus;
    public int failedIndex = -1;

    public void beginFailureResolution(common.ConnectionStatus status, int index) {
        if (failedStatus == null) {
            failedStatus = status;
            failedIndex = index;
        }
    }
}
