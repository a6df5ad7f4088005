package i8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the media player's listener set: holds listeners and delivers events to them on its looper. */
public final class p_2<T> {

    /** An event, given to each listener in turn. */
    public interface a_2 {
        void invoke(Object listener);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler;

    public p_2(Looper looper) {
        handler = new Handler(looper);
    }

    /** Adds a listener. */
    public void a(T listener) {
        listeners.add(listener);
    }

    /** Posts the event to the listeners present when it runs. */
    public void send(a_2 event) {
        handler.post(() -> {
            for (T listener : listeners) {
                event.invoke(listener);
            }
        });
    }

    /** Drops all listeners; events still queued reach none. */
    public void release() {
        listeners.clear();
    }
}
