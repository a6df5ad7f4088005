// Stand-in for Google Play services' GoogleApiClient (its obfuscated build's names).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class GoogleApiClient {
    /** Hears a failed connection. */
    public interface c_2 {
        void o(ConnectionResult status);
    }

    /** Dumps the client's state. */
    public abstract void b(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void connect();

    public abstract void disconnect();

    /** Whether the client is connected. */
    public abstract boolean e();

    /** Stops telling the listener of failed connections. */
    public abstract void f(c_2 listener);
}
