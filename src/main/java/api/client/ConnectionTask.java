/*
 * Binds work to the connection state it was made for. runIfCurrent compares that state with the
 * manager's current one by identity and calls perform only when they match.
 */
package api.client;

/** Work bound to one connection state; it runs only while that state is current. */
public abstract class ConnectionTask {
    public final ConnectionCallbacks callbacks;

    public ConnectionTask(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void perform();

    public final void runIfCurrent(ConnectionManager manager) {
        if (manager.state == callbacks) {
            perform();
        }
    }
}
