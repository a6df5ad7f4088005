package player;

/** Stand-in for the media player's PlayerMessage: a payload for a receiver, marked once delivered. */
public final class PlayerMessage {

    /** Receives the message. */
    public interface Target {
        void handleMessage(int what, Object payload) throws CallError;
    }

    public final Target receiver;
    public final int what;
    public final Object payload;
    private boolean delivered;

    public PlayerMessage(Target receiver, int what, Object payload) {
        this.receiver = receiver;
        this.what = what;
        this.payload = payload;
    }

    public synchronized void markDelivered(boolean delivered) {
        // This overwrites the flag, whereas ExoPlayer's PlayerMessage ORs it in and marks itself
        // processed.
        this.delivered = delivered;
        notifyAll();
    }
}
