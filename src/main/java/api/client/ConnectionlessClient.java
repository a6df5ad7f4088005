/*
 * A GoogleApiClient for APIs that work without a connection. All five overridden methods throw
 * UnsupportedOperationException with one shared message. Any code path that tries to connect,
 * disconnect, check the connection, unregister a failure listener or dump state fails right away.
 */
package api.client;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ConnectionlessClient extends GoogleApiClient {
    public final String unsupportedMessage;

    /**
     * The message is set once here and shared by all the overrides, so callers get the same text
     * whichever method they hit.
     */
    public ConnectionlessClient() {
        unsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

    @Override
    public final void dump(String string, FileDescriptor fileDescriptor, PrintWriter printWriter,
                        String[] stringArray) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final boolean isConnected() {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }
}
