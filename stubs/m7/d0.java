package m7;

/** Stand-in for the media player's media period; z() marks it prepared. */
public final class d0 {
    public boolean prepared;

    public void z() {
        prepared = true;
    }
}
