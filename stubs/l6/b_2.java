package l6;

/** Stand-in for the media player's analytics listener. */
public interface b_2 {
}
