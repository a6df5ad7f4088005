package k6;

/** Stand-in for the media player's implementation class, of which the bundle creators read a static. */
public final class l0_2 {
    /** Read by the bundle creators; nothing sets it. */
    public static int h;
}
