package k6;

/** Stand-in for the media player builder's load control supplier. */
public final class s_2 {
    public final l_2 loadControl;

    public s_2(l_2 loadControl) {
        this.loadControl = loadControl;
    }
}
