/*
 * Holds an owner, a kind code and an argument, and when run casts the two objects and passes them
 * to one of two static calls picked by the kind.
 */
package app.dispatch2;

import com.applovin.exoplayer2.d.g_2;

import j8.t_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner, arg;

    public ActionRunnable(Object owner_, int kind_, Object arg_) {
        kind=kind_;
        owner=owner_;
        arg=arg_;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first call; every other value, not only 1, falls to dispatch, so an
        // owner or argument of the wrong type fails with ClassCastException only when run.
        switch (kind) {
            case 0:
                g_2.a_2.e((g_2.a_2)owner, (g_2)arg);
                return;
            default:
                dispatch((t_2.a_2)owner, (n6.e_2)arg);
                return;
        }
    }

    private static void dispatch(t_2.a_2 dispatcher, n6.e_2 connection) {
        dispatcher.a_6.l(connection);
    }
}
