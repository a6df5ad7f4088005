// Stand-in for the media player's DRM session event listener and its dispatcher.
package o6;

public interface i_2 {
    void onDrmKeysLoaded();

    /** Passes the events to its listener. */
    final class a_2 {
        public final i_2 listener;

        public a_2(i_2 listener) {
            this.listener = listener;
        }

        /** Keys loaded. */
        public void b() {
            // ExoPlayer's dispatcher posts this to each listener's handler instead.
            listener.onDrmKeysLoaded();
        }
    }
}
