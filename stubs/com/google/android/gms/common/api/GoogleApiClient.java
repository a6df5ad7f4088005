// Stand-in for Google Play services' GoogleApiClient.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class GoogleApiClient {
    /** Hears a failed connection. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult status);
    }

    /** Dumps the client's state. */
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void connect();

    public abstract void disconnect();

    /** Whether the client is connected. */
    public abstract boolean isConnected();

    /** Stops telling the listener of failed connections. */
    public abstract void unregisterConnectionFailedListener(OnConnectionFailedListener listener);
}
