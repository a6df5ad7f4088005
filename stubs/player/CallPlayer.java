package player;

/** Stand-in for the media player's Player interface, of which the call screens use the listener. */
public interface CallPlayer {

    /** Hears the player's state (1 idle, 2 buffering, 3 ready, 4 ended) and its failures, on the main thread. */
    interface Listener {
        void onCallStateChanged(int callState);

        void onCallFailed(CallError error);
    }
}
