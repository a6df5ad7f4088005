package player;

/** Stand-in for the media player's internal message handler, which delivers PlayerMessages. */
public final class MessageQueue {
}
