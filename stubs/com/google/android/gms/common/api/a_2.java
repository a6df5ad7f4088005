// Stand-in for Google Play services' Api (obfuscated name) and its client interface e_2.
package com.google.android.gms.common.api;

public final class a_2<O> {
    /** A client of an API. */
    public interface e_2 {
        boolean isConnected();

        void disconnect(String reason);
    }
}
