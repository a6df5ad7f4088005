package h8;

/** Stand-in for the media player's load error policy; the stand-in player does not retry. */
public final class u {
}
