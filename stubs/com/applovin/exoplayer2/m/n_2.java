/*
 * Records counters instead of notifying a listener.
 */
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media player's video event listener. */
public final class n_2 {
    private n_2() {
    }

    /** Its event dispatcher; e() delivers decoder counters to it. */
    public static final class a_2 {
        public final List<e_2> delivered = new ArrayList<>();

        public static void e(a_2 dispatcher, e_2 counters) {
            dispatcher.delivered.add(counters);
        }
    }
}
