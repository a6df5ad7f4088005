package k6;

/** Stand-in for the media player's load control; the stand-in player buffers nothing ahead. */
public final class l_2 {
}
