// Stand-in for the ad SDK's bundled media player: its listener set; b gives an event to each listener.
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

public final class p_2 {
    private p_2() {
    }

    /** An event, given to each listener in turn. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /**
     * Ignores eventFlag and calls each listener at once.
     */
    public static void b(CopyOnWriteArraySet listeners, int eventFlag, a_2 event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
