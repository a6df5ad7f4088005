/*
 * Defers one of three calls: the constructor stores an owner, a kind code and an argument, and run
 * casts the two objects to the types that kind needs and passes them on.
 */
package app.dispatch2;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.w_2;

import j8.t_2;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object owner, arg;

    public ActionTask(Object owner_, int kind_, Object arg_) {
        kind=kind_;
        owner=owner_;
        arg=arg_;
    }

    @Override
    public final void run() {
        // Kind 0 and 1 each name a static call, and any other value reaches dispatchSynced, so the
        // objects given to the constructor must match the kind's casts.
        switch (kind) {
            case 0:
                g_2.a_2.d((g_2.a_2)owner, (g_2)arg);
                return;
            case 1:
                w_2.a((w_2)owner, (w_2.b_2)arg);
                return;
            default:
                dispatchSynced((t_2.a_2)owner, (n6.e_2)arg);
                return;
        }
    }

    /**
     * The connection's monitor is taken before a_6.b is called and is not held during that call.
     */
    private static void dispatchSynced(t_2.a_2 dispatcher, n6.e_2 connection) {
        // Only acquires and releases the monitor before dispatching.
        synchronized (connection) {
        }
        dispatcher.a_6.b(connection);
    }
}
