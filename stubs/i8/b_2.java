// Stand-in for the media player's bundle utilities; its class loader unmarshals the player's parcelables.
package i8;

public final class b_2 {
    private b_2() {
    }
}
