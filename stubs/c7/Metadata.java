package c7;

/** Stand-in for the media player's metadata of a format or a stream. */
public class Metadata {
}
