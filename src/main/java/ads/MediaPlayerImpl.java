/*
 * Forwards named playback events to one optional listener and owns a main-thread handler for
 * progress updates; stopUpdates clears whatever is still queued on that handler.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

/** An ad's media player: tells its listener of playback events and posts progress updates. */
public final class MediaPlayerImpl extends MediaPlayerBase {
    /** Hears playback events by name. */
    public interface EventListener {
        void onEvent(String name);
    }

    /**
     * Bound to the main looper, so posted updates run on the UI thread.
     */
    public final Handler updates = new Handler(Looper.getMainLooper());
    public EventListener listener;
    public boolean playing;

    public void dispatchEvent(String name) {
        // An event sent while no listener is set is dropped.
        if (listener != null) {
            listener.onEvent(name);
        }
    }

    /** Drops the progress updates still posted. */
    public void stopUpdates() {
        // Passing null removes every callback and message of this handler, not just the ones with
        // one token.
        updates.removeCallbacksAndMessages(null);
    }
}
