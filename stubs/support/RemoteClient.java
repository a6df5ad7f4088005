// Stand-in for Google Play services' remote client and its sign-out listener.
package support;

public interface RemoteClient {
    interface SignOutListener {
    }
}
