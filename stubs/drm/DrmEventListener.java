// Stand-in for the media player's DRM event listener; EventDispatcher passes a window's events to its listeners.
package drm;

import java.util.concurrent.CopyOnWriteArrayList;

import m7.s_2;

public interface DrmEventListener {
    void onKeysLoaded(int windowIndex, s_2.b_2 periodId);

    void onKeysRemoved(int windowIndex, s_2.b_2 periodId);

    void onKeysRestored(int windowIndex, s_2.b_2 periodId);

    final class EventDispatcher {
        public final int windowIndex;
        public final s_2.b_2 periodId;
        public final CopyOnWriteArrayList<DrmEventListener> listeners = new CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex, s_2.b_2 periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }

        public void keysLoaded() {
            // Each listener is called directly on the caller's thread, whereas ExoPlayer runs each
            // one on the handler it was added with.
            for (DrmEventListener listener : listeners) {
                listener.onKeysLoaded(windowIndex, periodId);
            }
        }
    }
}
