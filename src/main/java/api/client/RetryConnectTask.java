/*
 * Connection task that, when performed, reports a suspension with cause 1 to its controller, which
 * clears the connection and notifies the callbacks.
 */
package api.client;

public final class RetryConnectTask extends ConnectionTask {
    public final ApiConnectionController connection;

    public RetryConnectTask(ApiConnectionController connectionController, ConnectionCallbacks callbacks) {
        super(callbacks);
        this.connection = connectionController;
    }

    @Override
    public final void perform() {
        connection.onConnectionSuspended(1);
    }
}
