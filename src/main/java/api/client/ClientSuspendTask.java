/*
 * Captures a client state and a cause, so a suspension can be handed to a handler or executor as a
 * Runnable and applied later.
 */
package api.client;

/**
 * Calls handleSuspended with the cause fixed at construction.
 */
public final class ClientSuspendTask implements Runnable {
    public final ApiClientState client;
    public final int cause;

    public ClientSuspendTask(ApiClientState clientState, int cause) {
        this.client = clientState;
        this.cause = cause;
    }

    @Override
    public final void run() {
        this.client.handleSuspended(this.cause);
    }
}
