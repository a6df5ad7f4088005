/*
 * Wraps one of two deferred listener calls, each carrying an int: the constructor used fixes the
 * kind, and run casts the stored objects back and passes the int as the third argument.
 */
package app.dispatch2;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatchTask implements Runnable {
    public final int index;
    public final Object owner, arg;
    public final int kind;

    /**
     * Sets kind 0, so run passes these to g_2.a_2.b with index_ last.
     */
    public ListenerDispatchTask(g_2.a_2 handle_, g_2 audioSink_, int index_) {
        kind=0;
        owner=handle_;
        arg=audioSink_;
        index=index_;
    }

    /**
     * Sets kind 1; here index holds the event_ code, and run passes it between the set and the
     * event.
     */
    public ListenerDispatchTask(CopyOnWriteArraySet list_, int event_, p_2.a_2 event) {
        kind=1;
        owner=list_;
        index=event_;
        arg=event;
    }

    @Override
    public final void run() {
        // Only the two constructors set kind, so it is always 0 or 1 and the default branch serves
        // kind 1.
        switch (kind) {
            case 0:
                g_2.a_2.b((g_2.a_2)owner, (g_2)arg, index);
                return;
            default:
                p_2.b((CopyOnWriteArraySet)owner, index, (p_2.a_2)arg);
                return;
        }
    }
}
