package f8;

/** Stand-in for the media player's adaptive track selection. */
public final class a_2 {
    private a_2() {
    }

    /** Its factory. */
    public static final class b_2 {
    }
}
