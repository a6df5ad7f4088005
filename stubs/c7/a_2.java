package c7;

/** Stand-in for the media player's analytics event. */
public class a_2 {
}
