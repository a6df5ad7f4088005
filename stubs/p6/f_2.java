package p6;

/** Stand-in for the media player's default extractors factory; the stand-in player demuxes nothing. */
public final class f_2 {
}
