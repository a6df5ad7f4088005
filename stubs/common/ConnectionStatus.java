// Stand-in for Google Play services' ConnectionResult.
package common;

public final class ConnectionStatus {
}
