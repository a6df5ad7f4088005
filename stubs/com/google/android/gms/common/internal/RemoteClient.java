// Stand-in for Google Play services' remote client and its sign-out listener.
package com.google.android.gms.common.internal;

public interface RemoteClient {
    interface SignOutListener {
    }
}
