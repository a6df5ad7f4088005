package player;

/** Stand-in for the media player's playback exception: why a media item could not be played. */
public final class CallError extends Exception {
    public CallError(Throwable cause) {
        super(cause);
    }
}
