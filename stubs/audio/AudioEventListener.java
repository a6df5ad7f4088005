// Stand-in for the media player's audio renderer event listener and its dispatcher.
package audio;

public interface AudioEventListener {
    void onDecoderInitialized(long initializedTimestampMs, String decoderName, long initializationDurationMs);

    final class EventDispatcher {
        public final AudioEventListener listener;

        public EventDispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
