/*
 * Runnable that calls handleConnected on a client state, so connection handling can run on another
 * thread.
 */
package api.client;

public final class ClientConnectTask implements Runnable {
    public final ApiClientState client;

    public ClientConnectTask(ApiClientState clientState) {
        this.client = clientState;
    }

    @Override
    public final void run() {
        this.client.handleConnected();
    }
}
