/*
 * Defers one of two three-argument calls, storing an owner, an argument and an extra object and
 * picking the target by kind when run.
 */
package app.dispatch2;

import android.util.Pair;

import com.applovin.exoplayer2.d.g_2;

import k6.n1_2;

import m7.p_2;
import m7.s_2;

public final class ListenerEventTask implements Runnable {
    public final int kind;
    public final Object owner, arg, extra;

    /**
     * The kind comes last here, unlike the owner-kind-argument order of the other tasks in this
     * package.
     */
    public ListenerEventTask(Object owner, Object arg, Object extra, int kind) {
        this.kind=kind;
        this.owner=owner;
        this.arg=arg;
        this.extra=extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.a((g_2.a_2)owner, (g_2)arg, (Exception)extra);
                return;
            default:
                // For any kind except 0, arg must be a Pair of an Integer and an s_2.b_2, whose
                // two halves are passed with extra to a_13.N.
                Pair<Integer, s_2.b_2> _pair=(Pair<Integer, s_2.b_2>)arg;
                ((n1_2.a_2)owner).this$0.a_13.N(_pair.first, _pair.second, (p_2)extra);
                return;
        }
    }
}
