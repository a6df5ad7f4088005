// Stand-in for Google Play services' Api and its Client interface.
package com.google.android.gms.common.api;

public final class Api<O> {
    /** A client of an API. */
    public interface Client {
        boolean isConnected();

        void disconnect(String reason);
    }
}
